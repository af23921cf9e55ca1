/*
 * Runs order operations for an activity. Each op overload forwards to the six-argument op, which
 * asks the Ops value for the first interceptor in its chain and either hands the operation to it
 * or calls proceed directly. proceed gets a request callback from Ops and posts a CommonPresenter
 * whose observable also comes from Ops, so one Ops value supplies both interception and request.
 * One instance is cached per activity behind a weak reference.
 */
package com.peltavik.www.zhcommon.order;

import android.app.Activity;

import java.lang.ref.WeakReference;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.order.op.BaseInterceptor;
import com.peltavik.www.zhcommon.order.op.IResultOfOp;
import com.peltavik.www.zhcommon.order.op.Ops;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderOpGuide {

    /**
     * A weak reference lets the cached instance, and the activity it holds, be collected once
     * nothing else uses it.
     */
    private static WeakReference<OrderOpGuide> mInstanceRef;
    private Activity activity;
    private OrderOpGuide(Activity activity){
        this.activity = activity;
    }

    /**
     * Reuses the cached instance only while it is still reachable and was built for the same
     * activity, compared by identity; otherwise a new one replaces it. The check is repeated under
     * the lock, so a thread that waited reuses the instance another thread just built.
     */
    public static OrderOpGuide getInstance(Activity activity){
        OrderOpGuide instance = mInstanceRef == null ? null : mInstanceRef.get();
        if (instance == null || instance.activity !=activity){
            synchronized (OrderOpGuide.class){
                instance = mInstanceRef == null ? null : mInstanceRef.get();
                if (instance == null || instance.activity !=activity){
                    instance = new OrderOpGuide(activity);
                    mInstanceRef = new WeakReference<>(instance);
                }
            }
        }
        return instance;
    }


    //没有中间操作
    public void op(Ops ops, String orderId){
        // Uses amount 0.0 and no reason, extras or result listener.
        op(ops,orderId,0.0,null);
    }





    //需要列表传参，给予中间操作
    protected void op(Ops ops, Map<Object,Object> extras){
        op(ops,null,0.0,null,extras,null);
    }


    //对于没有中间操作的，而且想要获取结果的
    public void op(Ops ops, String orderId, IResultOfOp resultOfOp){
        op(ops,orderId,0.0,null,null,resultOfOp);
    }



    //有金额的操作
    public void op(Ops ops, String orderId, double amount, IResultOfOp resultOfOp){
        op(ops,orderId,amount,null,null,resultOfOp);
    }

    protected void op(Ops ops, String orderId, double amount, String reason, Map<Object, Object> extras, IResultOfOp resultOfOp){

        // The interceptor receives the order id, reason, extras and result listener, but not the
        // amount. When one exists, the extras are added to it and intercept carries the operation
        // on with ops.
        BaseInterceptor interceptor = ops.getInterceptor(OrderOpGuide.this,activity,orderId,reason,extras,resultOfOp);//责任链的第一环
        if (interceptor != null){
            interceptor.addAll(extras).intercept(ops);
        }else {
            proceed(ops,orderId,amount,reason,resultOfOp);//逻辑的最后一环
        }
    }

    //需要填写理由
    public void op(Ops ops, String orderId, double amount, String reason, IResultOfOp resultOfOp) {
        op(ops,orderId,amount,reason,null,resultOfOp);
    }

    /**
     * 经过拦截器、监听结果操作之后真正的发起请求的地方
     */
    public void proceed(Ops ops, String orderId, double amount, final String reason, final IResultOfOp resultOfOp){
        // A null callback from Ops ends the operation without sending a request. Otherwise the
        // anonymous presenter delegates getObservable to ops with the Api and body it is given.
        Presenter.Callback2 callback2 = ops.getRequestCallback(activity, orderId,amount,reason,resultOfOp);
        if (callback2 == null)
            return;
        new CommonPresenter(callback2) {
            @Override
            protected Observable getObservable(Api api, RequestBody requestBody) {
                return ops.getObservable(api, requestBody);
            }
        }.post();
    }
}
