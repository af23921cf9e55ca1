/*
 * Presenter for requests that add no shared parameters. Errors go straight to back, and a
 * successful response is cast to M and passed to forward. JSON params are turned into a
 * RequestBody with getRequestBody before the subclass builds the Observable from it.
 */
package com.peltavik.www.zhcommon.utils;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.net.Api;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;

/**
 * desc：无统一额外参数的请求封装类
 */

public abstract class NoParamPresenter<M extends Response> extends Presenter<M> {

    public NoParamPresenter(Callback callback) {
        super(callback);
    }

    @Override
    protected void error(String msg) {
        back(msg);
    }

    @Override
    protected void onSuccess(Response response) {
        M m = (M) response;
        forward(m);
    }

    @Override
    protected Observable<M> getObservable(Api api, JSONObject params) {
        return getObservable(api, getRequestBody(params));
    }

    protected abstract Observable getObservable(Api api, RequestBody params);

}
