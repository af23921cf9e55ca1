/*
 * Interceptor that stops an order operation behind a yes/no dialog and resumes it through the
 * guide only when the user confirms.
 */
package com.peltavik.www.zhcommon.order.op;

import android.app.Activity;

import com.peltavik.www.zhcommon.order.OrderOpGuide;
import com.peltavik.www.zhcommon.utils.DialogUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;

public class BlockInterceptor extends BaseInterceptor{
    OrderOpGuide guide;
    String oId;
    Activity activity;
    IResultOfOp iResultOfOp;

    public BlockInterceptor(OrderOpGuide guide, Activity activity, String oId, IResultOfOp iResultOfOp) {
        this.guide = guide;
        this.oId = oId;
        this.activity = activity;
        this.iResultOfOp = iResultOfOp;
    }

    @Override
    public boolean intercept(Ops op) {
        // 阻断
        DialogUtils.showSelectDialog(activity, new DialogUtils.IYesOrNo() {
            @Override
            public void yes() {
                // On yes the operation goes back to guide.proceed for the same order id, with 0
                // and null in the last value slots and the original result listener.
                guide.proceed(op, oId, 0, null, iResultOfOp);
            }

            @Override
            public void no() {
                // Declining only closes the progress dialog; the result listener is not told.
                UIUtils.closeProgressDialog();
            }
        });
        // Returns false at once whatever the user picks later; any continuation comes only from
        // yes().
        return false;
    }
}
