/*
 * Callback whose request body holds one field. The id given to the constructor is written under
 * the key id, and subclasses supply only the Observable.
 */
package com.peltavik.www.zhcommon.controller.base;

import android.app.Activity;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.net.Api;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 继承AbstractCallback简单地实现一些东西
 *
 */
public abstract class AbstractIdCallbackImpl<T extends Response> extends AbstractCallbackImpl<T> {
    private String id;
    public AbstractIdCallbackImpl(Activity activity, String id, IBaseCallback<T> successCallback) {
        super(activity, successCallback);
        this.id = id;
    }

    protected String getId() {
        return id;
    }

    @Override
    protected abstract Observable getObservable(Api api, RequestBody requestBody);


    @Override
    public void getRequestBody(JSONObject object) {
        try {
            // A JSONException here is only printed, and the body then goes without the id.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
