package com.peltavik.www.zjcommon.controller.base;

import android.app.Activity;

import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.net.Api;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;

/**
 * Variant of AbstractCallback that passes successes to an ISuccessCallback but has no failure
 * listener of its own.
 */
public abstract class AbstractJsonCallback<T extends Response> extends AbstractCallback<T> {

    IBaseCallback<T> successCallback;
    public AbstractJsonCallback(Activity context, IBaseCallback<T> successCallback) {
        super(context);
        this.successCallback = successCallback;
    }

    @Override
    protected void callback(T result) {
        if (successCallback != null && successCallback instanceof ISuccessCallback) {
            ((ISuccessCallback<T>) successCallback).onSuccess(result);
        }
    }

    /**
     * Left empty, so a failure shows only as the toast AbstractCallback displays, and only while
     * its Activity is still alive.
     */
    @Override
    protected void error(String data) {

    }

    @Override
    protected abstract Observable getObservable(Api api, RequestBody body);

    @Override
    public abstract void getRequestBody(JSONObject json);

}
