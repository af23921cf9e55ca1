/*
 * Adds a stored listener to AbstractCallback. callback() hands a successful response to it only
 * when it is an ISuccessCallback.
 */
package com.peltavik.www.zhcommon.controller.base;

import android.app.Activity;

import com.peltavik.www.zhcommon.bean.Response;

import org.json.JSONObject;

/**
 * 继承AbstractCallback简单地实现一些东西
 *
 */
public abstract class AbstractCallbackImpl<T extends Response> extends AbstractCallback<T> {
    private IBaseCallback<T> successCallback;

    public AbstractCallbackImpl(Activity activity, IBaseCallback<T> successCallback) {
        super(activity);
        this.successCallback = successCallback;
    }

    @Override
    public abstract void getRequestBody(JSONObject object);

    @Override
    protected void callback(T response) {
        // A null listener, or one that is only an IFailCallback, gets nothing.
        if (successCallback != null && successCallback instanceof ISuccessCallback) {
            ((ISuccessCallback) successCallback).onSuccess(response);
        }
    }
}
