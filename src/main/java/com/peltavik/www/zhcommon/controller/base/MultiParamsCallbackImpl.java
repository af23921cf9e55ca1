/*
 * Callback whose request body is built from a string map. setParams or post(map) stores the map,
 * and getRequestBody copies every entry into the JSON object.
 */
package com.peltavik.www.zhcommon.controller.base;

import android.app.Activity;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.net.Api;

import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 能够设置多个参数
 *
 */
public abstract class MultiParamsCallbackImpl<T extends Response> extends AbstractCallbackImpl<T> {
    private Map<String, String> params;

    public MultiParamsCallbackImpl(Activity activity, IBaseCallback<T> successCallback) {
        super(activity, successCallback);
    }

    @Override
    protected abstract Observable getObservable(Api api, RequestBody requestBody);

    @Override
    public void getRequestBody(JSONObject object) {
        try {
            // With no map set, the body is left without extra fields.
            if (params == null) return;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            // A failing put is printed and ends the loop, so the remaining entries are skipped.
            e.printStackTrace();
        }
    }

    /**
     * 设置参数
     */
    public AbstractCallback setParams(Map<String, String> params){
        this.params = params;
        return this;
    }

    /**
     * Replaces any earlier map, then calls post(). The map is kept by reference, so later changes
     * to it by the caller are seen by getRequestBody.
     */
    public AbstractCallback post(Map<String, String> params){
        this.params = params;
        post();
        return this;
    }
}
