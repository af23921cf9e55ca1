/*
 * Request callback for cancelling a refund; it builds its body from the refund order id rather
 * than the order id, and replaces the base class's success and failure reporting with toasts.
 */
package com.peltavik.www.zjcommon.order.op;

import android.app.Activity;
import android.text.TextUtils;

import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消退款
 */
public class CancleRefundCallback extends OrderOpCallback{

    private String refundOrderID;
    public CancleRefundCallback(Activity activity,String oId,String refundOrderID,IResultOfOp iResultOfOp){
        super(activity,oId,iResultOfOp);
        this.refundOrderID=refundOrderID;
    }
    @Override
    public void getRequestBody(JSONObject json) {
        try {
            // An empty or null refund id is sent as 0 so Integer.valueOf gets a number string;
            // unlike the base body, no mId is added.
            if(TextUtils.isEmpty(refundOrderID)) refundOrderID ="0";
            json.put("id", Integer.valueOf(refundOrderID));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    @Override
    public void back(String text) {
        // Failure text is only toasted, and the listeners held by the base class are not told.
        ToastUtils.showToast(getActivity(), text);
    }

    @Override
    public void forward(Response response) {
        response.getMsg();
        // Any nonzero code shows a failure toast; code 0 shows nothing, and since the base forward
        // is not called no onSuccess fires.
        if (response.getCode() != 0) {
            ToastUtils.showToast(getActivity(), "退款失败");
        }
    }
}
