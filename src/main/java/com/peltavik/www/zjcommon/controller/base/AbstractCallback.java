/*
 * Wraps one request made through a CommonPresenter and turns its outcome into UI feedback plus a
 * subclass hook. The constructor builds the presenter and routes its getObservable to this class's
 * abstract getObservable, and post() hands control to the presenter. forward sends code 0 to
 * callback and any other code to a toast and error. back logs its text and always calls error.
 */
package com.peltavik.www.zjcommon.controller.base;

import android.app.Activity;
import android.content.Context;

import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.utils.CommonPresenter;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.Presenter;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.lang.ref.WeakReference;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;

/**
 * 异步请求(直接请求数据)的封装实现
 */
public abstract class AbstractCallback <T extends Response> implements Presenter.Callback2<T> {
    /**
     * Held weakly so a pending request does not keep the Activity from being garbage collected.
     * Callers of get() must handle null.
     */
    private WeakReference<Activity> context;
    private CommonPresenter<T> presenter;

    public AbstractCallback(Activity context){
        this.context = new WeakReference<>(context);
        this.presenter =  new CommonPresenter<T>(this) {
            @Override
            protected Observable getObservable(Api api, RequestBody body) {
                return AbstractCallback.this.getObservable(api,body);
            }
        };
    }

    @Override
    public void back(String data) {
        if(context.get() != null){
            UIUtils.closeProgressDialog();
            UIUtils.showToast(context.get(),data);
        }
        LogUtil.d("error="+data);
        error(data);
    }
    public Context getContext(){
        return context.get();
    }

    @Override
    public void forward(T result) {
        Activity activity = context.get();
        if(activity != null){
            // Example: code 1 with msg "busy" shows a "busy" toast and calls error("busy"). When
            // the Activity is already gone the result is dropped without reaching either hook.
            if(result.getCode() != 0){
                UIUtils.showToast(activity, result.getMsg());
                error(result.getMsg());
            }else{
                this.callback(result);
            }
        }
    }
    public void post(){
        presenter.post();
    }
    @Override
    abstract public void getRequestBody(JSONObject json);
    protected abstract void callback(T result);
    protected abstract void error(String data);
    protected abstract Observable getObservable(Api api, RequestBody body);
}
