/*
 * Asks for confirmation before an order operation goes on: intercept shows a yes/no dialog and
 * returns false at once, and only a yes answer hands the operation back to the guide.
 */
package com.peltavik.www.zjcommon.order.op;

import android.app.Activity;

import com.peltavik.www.zjcommon.order.OrderOpGuide;
import com.peltavik.www.zjcommon.utils.DialogUtils;

public class BlockInterceptor extends BaseInterceptor {

    OrderOpGuide guide;
    Activity activity;
    String oId;
    IResultOfOp iResultOfOp;
    public BlockInterceptor(OrderOpGuide guide, Activity activity,String oId,IResultOfOp iResultOfOp) {
        this.guide=guide;
        this.oId=oId;
        this.activity=activity;
        this.iResultOfOp=iResultOfOp;
    }


    @Override
    public boolean intercept(final Ops op) {
        DialogUtils.showSelectDialog(activity, new DialogUtils.IYesOrNo() {
            @Override
            public void yes() {
               // No refund id or parameter map is passed, so the guide gets only the op, order id
               // and listener; a no answer drops the operation.
               guide.proceed(op,oId,null,null,iResultOfOp);
            }

            @Override
            public void no() {

            }
        });
        return false;
    }
}
