/*
 * Holds the order guide, activity, order id and result callback given at construction. Its
 * intercept returns false for every op without reading any of them.
 */
package com.peltavik.www.zjcommon.order;

import android.app.Activity;

import com.peltavik.www.zjcommon.order.op.BaseInterceptor;
import com.peltavik.www.zjcommon.order.op.IResultOfOp;
import com.peltavik.www.zjcommon.order.op.Ops;

public class PayInterceptor extends BaseInterceptor {

    OrderOpGuide guide;
    String oId;
    Activity activity;
    IResultOfOp iResultOfOp;

    public PayInterceptor(OrderOpGuide guide, Activity activity,String oId,IResultOfOp iResultOfOp) {
        this.guide = guide;
        this.oId=oId;
        this.activity=activity;
        this.iResultOfOp=iResultOfOp;
    }

    @Override
    public boolean intercept(Ops op) {
        return false;
    }
}
