/*
 * Presenter that sends files as a multipart form upload. error and onSuccess pass results straight
 * back through back and forward. getObservable builds a FORM-type builder and asks the
 * FileCallback to turn it and the JSON data into parts for api.uploadImages.
 */
package com.peltavik.www.zhcommon.mine;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.Presenter;

import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import rx.Observable;

public class FilePresenter<M extends Response> extends Presenter<M> {
    public FilePresenter(FileCallback callback) {
        super(callback);
    }

    @Override
    protected void error(String s) {
        back(s);
    }

    @Override
    protected void onSuccess(Response response) {
        forward((M) response);
    }

    @Override
    protected Observable getObservable(Api api, JSONObject data) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (getCallback() instanceof FileCallback) {
            return api.uploadImages("http://upload.example/common-api/common/uploadFiles", ((FileCallback) getCallback()).getMultipartBodyList(multipartBody, data));
        }
        // A callback that is not a FileCallback yields null here instead of an upload observable.
        return null;
    }

    /**
     * Implementers add parts from the JSON object to the given builder, which is already set to
     * form type, and return them.
     */
    public interface FileCallback<M extends Response> extends Presenter.Callback<M> {
        List<MultipartBody.Part> getMultipartBodyList(MultipartBody.Builder multipartBody, JSONObject object);
    }
}
