/*
 * Result handler for cancelling a refund. It sends the refund order id instead of the order number
 * as the request body, only logs failures, and on a response shows a toast when the server code is
 * non-zero.
 */
package com.peltavik.www.zhcommon.order.op;

import android.app.Activity;
import android.text.TextUtils;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CancleRefundCallback extends OrderOpCallback{
    private String refundOrderID;

    public CancleRefundCallback(Activity activity, String oId, String refundOrderID, IResultOfOp iResultOfOp) {
        super(activity, oId, iResultOfOp);
        this.refundOrderID = refundOrderID;
    }

    @Override
    public void getRequestBody(JSONObject object) {
        //重写getRequestBody
        try {
            // A null or empty refund id becomes "0", so the body always carries an id field.
            if (TextUtils.isEmpty(refundOrderID)) {
                refundOrderID = "0";
            }
            // Replaces the parent's orderNo body; the id is put as a JSON number, for example "12"
            // is sent as 12.
            object.put("id", Integer.valueOf(refundOrderID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void back(String s) {
        // Unlike the parent, neither listener's onFail is called here.
        LogUtil.e("取消退款error=" + s);

    }

    @Override
    public void forward(Response response) {
        String msg = response.getMsg();

        // Any non-zero code counts as failure; a zero code does nothing, so no onSuccess is
        // called.
        if (response.getCode() != 0) {
            ToastUtils.showToast(getActivity(), "取消退款失败");
        }
    }
}
