/*
 * Completes AbstractCallback by handing outcomes to listener objects. Successes go to the callback
 * given to the constructor, and failures go to an optional fail listener set afterwards through
 * setErrorback.
 */
package com.peltavik.www.zjcommon.controller.base;

import android.app.Activity;

import com.peltavik.www.zjcommon.bean.Response;

import org.json.JSONObject;

public abstract class AbstractCallbackImpl<T extends Response> extends AbstractCallback<T>  {

    private IBaseCallback<T> successCallback;
    private IFailCallback<String> errorback;

    public AbstractCallbackImpl(Activity context, IBaseCallback<T> callback) {
        super(context);
        successCallback = callback;
    }

    @Override
    protected void callback(T result) {
        if(successCallback != null){
            // Only an ISuccessCallback is invoked, so any other IBaseCallback passed in is
            // silently ignored.
            if(successCallback instanceof ISuccessCallback){
                ((ISuccessCallback<T>)successCallback).onSuccess(result);
            }
        }
    }

    @Override
    protected void error(String data) {
        // errorback stays null until setErrorback is called, so failures before that reach no
        // listener.
        if(errorback != null){
            errorback.fail(data);
        }
    }


    public IFailCallback<String> getErrorback() {
        return errorback;
    }

    public void setErrorback(IFailCallback<String> errorback) {
        this.errorback = errorback;
    }



    @Override
    abstract public void getRequestBody(JSONObject json);
}
