/*
 * Adds a fixed id to the request body for endpoints that work on one item, leaving subclasses only
 * to choose the Observable that is sent.
 */
package com.peltavik.www.zjcommon.controller.base;

import android.app.Activity;

import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.net.Api;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public abstract class AbstractIdCallbackImpl<T extends Response> extends AbstractCallbackImpl<T> {

    private String id;

    public AbstractIdCallbackImpl(Activity activity, String id, IBaseCallback<T> callback){
        super(activity,callback);
        this.id = id;
    }

    protected String getId(){
        return id;
    }

    @Override
    public void getRequestBody(JSONObject json) {
        try {
            // The key is always "id" and the value is the string given to the constructor,
            // unchanged.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    abstract protected Observable getObservable(Api api, RequestBody body);


}
