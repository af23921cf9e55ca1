/*
 * A BaseInterceptor for order operations that stores the guide, the activity, the order id and a
 * result callback. Its intercept method returns false for every Ops value without reading any of
 * those fields.
 */
package com.peltavik.www.zhcommon.order;

import android.app.Activity;

import com.peltavik.www.zhcommon.order.op.BaseInterceptor;
import com.peltavik.www.zhcommon.order.op.IResultOfOp;
import com.peltavik.www.zhcommon.order.op.Ops;

public class PayInterceptor extends BaseInterceptor {
    OrderOpGuide guide;
    String oId;
     Activity activity;
     IResultOfOp iResultOfOp;

    public PayInterceptor(OrderOpGuide guide, Activity activity, String oId, IResultOfOp iResultOfOp) {
        this.guide = guide;
        this.oId = oId;
        this.activity = activity;
        this.iResultOfOp = iResultOfOp;
    }

    @Override
    public boolean intercept(Ops ops) {
        return false;
    }
}
