/*
 * Routes an order operation, given as an Ops value, for one activity through an optional
 * interceptor and then to a network request. Every op overload packs its extras (amount as a
 * string, sn, explain) into a map and ends in the five-argument op. There, ops.getInterceptor may
 * return an interceptor, which gets the map and is handed the ops. Otherwise proceed asks ops for
 * a request callback and posts a CommonPresenter whose observable also comes from ops. getInstance
 * shares one guide per activity, held only weakly.
 */
package com.peltavik.www.zjcommon.order;

import android.app.Activity;

import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.order.op.BaseInterceptor;
import com.peltavik.www.zjcommon.order.op.IResultOfOp;
import com.peltavik.www.zjcommon.order.op.Ops;
import com.peltavik.www.zjcommon.utils.CommonPresenter;
import com.peltavik.www.zjcommon.utils.Presenter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public class OrderOpGuide {

    /**
     * Held weakly, so the shared instance does not keep a destroyed activity reachable.
     */
    private static WeakReference<OrderOpGuide> mInstanceRef;

    /**
     * This activity is passed to ops both for building the interceptor and for building the
     * request callback.
     */
    private Activity activity;

    private OrderOpGuide(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reuses the shared guide only while it is still reachable and belongs to this same activity
     * instance, compared by identity; otherwise it makes a new one. The check is repeated inside
     * the lock so that callers racing past the first check do not each replace it. Because only a
     * weak reference holds the guide, it can be collected and rebuilt between calls.
     */
    public static OrderOpGuide getInstance(Activity activity) {
        OrderOpGuide instance = mInstanceRef == null ? null : mInstanceRef.get();
        if (instance == null || instance.activity != activity) {
            synchronized (OrderOpGuide.class) {
                instance = mInstanceRef == null ? null : mInstanceRef.get();
                if (instance == null || instance.activity != activity) {
                    instance = new OrderOpGuide(activity);
                    mInstanceRef = new WeakReference<>(instance);
                }
            }
        }
        return instance;
    }

    public void op(Ops ops, String orderID) {
        // Sends amount 0, so the map carries "0.0" for amount and null for sn and explain.
        op(ops, orderID, (double) 0, null, null, null);
    }

    protected void op(Ops ops, Map<Object, Object> map) {
        // Order id and refund id both reach the interceptor and the request as null here.
        op(ops, null, null, map, null);
    }

    public void op(Ops ops, String orderID, double amount, String sn, String explain, IResultOfOp
            iResultOfOp) {
        Map<Object, Object> map = new HashMap<>();
        // Amounts travel as strings, so 12.5 becomes "12.5".
        map.put("amount", amount + "");
        map.put("sn", sn);
        map.put("explain", explain);

        op(ops, orderID, null, map, iResultOfOp);
    }

    public void op(Ops ops, String orderId, IResultOfOp iResultOfOp) {
        op(ops, orderId, null, null, iResultOfOp);
    }

    protected void op(Ops ops, String orderId, String refundId, Map<Object, Object> map,
                      IResultOfOp iResultOfOp) {
        BaseInterceptor intercept = ops.getInterceptor(this, activity, orderId, refundId, map,
                iResultOfOp);
        if (intercept != null) {
            // The map is added to the interceptor before it starts, so the interceptor sees
            // amount, sn and explain.
            intercept.addAll(map).intercept(ops);
        } else {
            proceed(ops, orderId, refundId, map, iResultOfOp);
        }
    }

    public void op(Ops ops, String orderId, String refundId, double amount, String sn, String
            explain, IResultOfOp iResultOfOp) {
        Map<Object, Object> map = new HashMap<>();
        map.put("amount", amount + "");
        map.put("sn", sn);
        map.put("explain", explain);

        op(ops, orderId, refundId, map, iResultOfOp);
    }


    public void proceed(Ops ops, String orderId, String refundId, Map<Object, Object> map,
                        IResultOfOp iResultOfOp) {
        // When ops returns no callback, no request is posted and the call does nothing.
        Presenter.Callback2 callback = ops.getRequestCallback(activity, orderId, refundId, map,
                iResultOfOp);
        if (callback != null) {
            new CommonPresenter(callback) {
                @Override
                protected Observable getObservable(Api mApi, RequestBody requestBody) {
                    return ops.getObservable(mApi, requestBody);
                }
            }.post();
        }
    }


}
