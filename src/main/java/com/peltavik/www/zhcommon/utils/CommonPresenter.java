package com.peltavik.www.zhcommon.utils;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.net.Api;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;

/**
 * Presenter whose callback fills the request JSON (Callback2.getRequestBody) and receives the
 * result: a code-0 response goes to forward, anything else to back. Subclasses only name the
 * request for the body.
 */
public abstract class CommonPresenter<T extends Response> extends Presenter<T> {

    private Callback2<T> callback2;

    public CommonPresenter(Callback2<T> callback) {
        super(callback);
        this.callback2 = callback;
    }

    @Override
    protected JSONObject getJSONObject() {
        JSONObject json = new JSONObject();
        callback2.getRequestBody(json);
        return json;
    }

    @Override
    protected Observable<T> getObservable(Api api, JSONObject json) {
        return getObservable(api, getRequestBody(json));
    }

    protected abstract Observable getObservable(Api api, RequestBody body);

    @Override
    protected void error(String message) {
        back(message);
    }

    @Override
    protected void onSuccess(T data) {
        forward(data);
    }
}
