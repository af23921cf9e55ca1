/*
 * Presenter base whose subclasses build the Observable from an Api and a ready RequestBody. The
 * JSON object is first turned into a body by getRequestBody. Error messages are handed to back,
 * and successful responses, cast to M, are handed to forward.
 */
package com.peltavik.www.zjcommon.utils;

import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.net.Api;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;

/**
 * 发送不带参数，使用Api接口获取数据
 */
public abstract class NoParamPresenter<M extends Response> extends Presenter<M> {


    public NoParamPresenter(Callback callback) {
        super(callback);
    }



    @Override
    protected void error(String message) {
        back(message);
    }

    @Override
    protected void onSuccess(Response m) {
        forward((M) m);
    }

    @Override
    protected Observable<M> getObservable(Api api, JSONObject json) {
        // Wraps the JSON in a request body and then delegates to the body-based overload that
        // subclasses implement.
        RequestBody body = getRequestBody(json);

        return getObservable(api, body);
    }

    /**
     * 获取观察者
     *
     * @param api  api
     * @param body 请求体
     * @return 观察者
     */
    protected abstract Observable getObservable(Api api, RequestBody body);
}
