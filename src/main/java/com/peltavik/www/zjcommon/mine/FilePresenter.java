/*
 * Presenter that uploads files as multipart form parts. getObservable asks the FileCallback to
 * turn the builder and the JSON params into a list of parts, then returns api.uploadImages for
 * that list. Errors go to back with their message. Successful responses are cast to M and passed
 * to forward.
 */
package com.peltavik.www.zjcommon.mine;

import com.peltavik.www.zjcommon.bean.FileUploadResponse;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.utils.Presenter;

import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import rx.Observable;

public class FilePresenter<M extends Response> extends Presenter<M> {
    public FilePresenter(FileCallback callback) {
        super(callback);
    }

    @Override
    protected void error(String t) {
        back(t);
    }

    @Override
    protected void onSuccess(Response response) {
        forward((M)response);
    }

    @Override
    protected Observable getObservable(Api api, JSONObject params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Observable<FileUploadResponse> observable = null;
        // If the callback is not a FileCallback, no request is built and null is returned.
        if (getCallback() instanceof FileCallback) {
            List<MultipartBody.Part> list = ((FileCallback) getCallback()).getMultipartBodyList(builder, params);
            observable = api.uploadImages(list);
        }
        return observable;
    }

    public interface FileCallback<M extends Response> extends Callback<M> {

        List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder builder, JSONObject params);

    }

}
