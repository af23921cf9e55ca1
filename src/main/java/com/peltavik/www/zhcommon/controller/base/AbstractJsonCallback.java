/*
 * Gives the same success routing as AbstractCallbackImpl, but subclasses must build both the
 * request body and the Observable themselves. The listener field is package-visible.
 */
package com.peltavik.www.zhcommon.controller.base;

import android.app.Activity;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.net.Api;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;

/**
 * 继承AbstractCallback简单地实现一些东西
 *
 */
public abstract class AbstractJsonCallback<T extends Response> extends AbstractCallback<T> {

    IBaseCallback<T> successCallback;


    public AbstractJsonCallback(Activity activity, IBaseCallback<T> successCallback) {
        super(activity);
        this.successCallback = successCallback;
    }

    @Override
    protected abstract Observable getObservable(Api api, RequestBody requestBody);

    @Override
    public abstract void getRequestBody(JSONObject object);

    @Override
    protected void callback(T response) {
        // Only an ISuccessCallback listener is notified; for a null or other listener the response
        // is dropped.
        if (successCallback != null && successCallback instanceof ISuccessCallback) {
            ((ISuccessCallback) successCallback).onSuccess(response);
        }
    }


}
