/*
 * Default result handler for order requests. It puts the order number into the request body as
 * orderNo. On failure or success it notifies both the supplied IResultOfOp and the Activity itself
 * when that Activity implements IResultOfOp. Subclasses reach the stored values through the
 * protected getters and override the body or result handling.
 */
package com.peltavik.www.zhcommon.order.op;

import android.app.Activity;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.utils.Presenter;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderOpCallback implements Presenter.Callback2 {
    private Activity activity;
    private String oId;// 订单号
    private IResultOfOp iResultOfOp;

    public OrderOpCallback(Activity activity, String oId, IResultOfOp iResultOfOp) {
        this.activity = activity;
        this.oId = oId;
        this.iResultOfOp = iResultOfOp;
    }

    protected Activity getActivity() {
        return activity;
    }

    protected String getOId(){
        return oId;
    }

    protected IResultOfOp getIResultOfOp(){
        return iResultOfOp;
    }


    @Override
    public void back(String s) {
        // Both listeners are checked separately, so if the given listener is the Activity itself
        // it receives the call twice.
        if(iResultOfOp!=null){
            iResultOfOp.onFail(s);
        }
        if(getActivity() instanceof IResultOfOp){
            ((IResultOfOp)getActivity()).onFail(s);
        }
    }

    @Override
    public void forward(Response response) {
        // Success is reported without checking the response code.
        if(iResultOfOp!=null){
            iResultOfOp.onSuccess();
        }
        if(getActivity() instanceof IResultOfOp){
            ((IResultOfOp)getActivity()).onSuccess();
        }
    }

    @Override
    public void getRequestBody(JSONObject object) {
        try {
            object.put("orderNo", oId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
