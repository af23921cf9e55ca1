/*
 * Base for a network request callback. It keeps the host Activity weakly and builds a
 * CommonPresenter that asks the subclass for the request Observable. post() waits one second on
 * the main thread, then calls presenter.post(). forward() drops results once the Activity is gone
 * and passes only code-0 responses to callback(). back() logs an error string and, when business
 * is true, closes progress indicators and shows a toast. Setters return this, so calls can be
 * chained around post().
 */
package com.peltavik.www.zhcommon.controller.base;

import android.app.Activity;
import android.content.Context;

import com.peltavik.www.zhcommon.ErrorActivity;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.Presenter;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter.Callback实现类的基础框架
 *
 */
public abstract class AbstractCallback<T extends Response> implements Presenter.Callback2<T> {

    /**
     * Weak, so a pending request does not keep a finished Activity alive; every use checks get()
     * for null first.
     */
    private WeakReference<Activity> context; //上下文

    private CommonPresenter<T> presenter; //接口数据判断类

    /**
     * When false, back() only logs, and forward() still hands code-0 responses to callback() but
     * leaves progress indicators open.
     */
    private boolean business = true; //业务判断
    private boolean goErrorPage = false; //出错时是否跳转错误页面


    public AbstractCallback(Activity activity) {
        context = new WeakReference<Activity>(activity);

        // Delegates getObservable to this object's abstract method, so each subclass supplies its
        // own API call.
        presenter = new CommonPresenter<T>(this) {
            @Override
            protected Observable getObservable(Api api, RequestBody requestBody) {
                return AbstractCallback.this.getObservable(api, requestBody);
            }
        };
    }


    @Override
    public void back(String str) {
        LogUtil.e("错误=" + str + "，错误接口=" + getClass().getSimpleName());
        if (context.get() != null) {
            if (business) {
                UIUtils.closeProgressDialog();
                UIUtils.closeProgress();
                // Finishes the host first, then opens the error page from it; the toast below is
                // still shown.
                if (goErrorPage) {
                    context.get().finish();
                    ErrorActivity.show(context.get());
                }
                UIUtils.showToast(context.get(), str);
            }
        }
    }

    public Context getContext() {
        return this.context.get();
    }

    @Override
    public void forward(T message) {
        final Activity a = context.get();
        if (a == null)  // 防止宿主已经被销毁
            return;
        // A non-zero code never reaches callback(), whatever business is.
        if (message.getCode()!=0) { //请求出错
            if (business) {
                LogUtil.d("请求非0,"+message.getMsg());
                UIUtils.closeProgressDialog();
                UIUtils.closeProgress();
                return;
            }
        } else {
            if (business) {//是否需要关闭对话框
                UIUtils.closeProgressDialog();
                UIUtils.closeProgress();
            }
            callback(message);
        }
    }

    public AbstractCallback post() {
        // interval(1000 ms).take(1) emits once after one second; each post() schedules its own
        // request on the main thread.
        Observable.interval(1000, TimeUnit.MILLISECONDS).take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long time) {
                presenter.post();
            }
        });
        return this;
    }

    //结果回调
    protected abstract void callback(T bean);


    public boolean isBusiness() {
        return business;
    }


    public AbstractCallback setBusiness(boolean business) {
        this.business = business;
        return this;
    }

    public AbstractCallback setGoErrorPage(boolean goErrorPage) {
        this.goErrorPage = goErrorPage;
        return this;
    }


    public AbstractCallback showProgress() {
        if (context.get() != null) {
            Activity a = context.get();
            LogUtil.d("className=" + getClass().getSimpleName());
            UIUtils.showProgress(a, "");
        }
        return this;
    }

    protected abstract Observable getObservable(Api api, RequestBody requestBody);

    @Override
    public abstract void getRequestBody(JSONObject object);

}
