/*
 * Default request callback for order operations: getRequestBody fills the JSON with the order id
 * and mId, and back and forward report failure or success to the listener passed in, and also to
 * the activity when it implements IResultOfOp. Subclasses reach the stored state through the
 * protected getters.
 */
package com.peltavik.www.zjcommon.order.op;

import android.app.Activity;

import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.Presenter;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderOpCallback implements Presenter.Callback2{

    private Activity activity;
    private String oId;
    private IResultOfOp iResultOfOp;
    public OrderOpCallback(Activity activity,String oId,IResultOfOp iResultOfOp){
        this.activity=activity;
        this.oId=oId;
        this.iResultOfOp=iResultOfOp;
    }

    protected Activity getActivity(){return activity;}
    protected String getOId(){return oId;}
    protected IResultOfOp getIResultOfOp(){return iResultOfOp;}

    @Override
    public void back(String text) {
        if(iResultOfOp!=null){
            iResultOfOp.onFail(text);
        }
        // The two targets are notified independently, so a null listener still leaves the activity
        // informed.
        if(getActivity() instanceof IResultOfOp){
            ((IResultOfOp) getActivity()).onFail(text);
        }
    }

    @Override
    public void forward(Response response) {
        if(iResultOfOp!=null){
            iResultOfOp.onSuccess();
        }
        if(getActivity() instanceof IResultOfOp){
            ((IResultOfOp) getActivity()).onSuccess();
        }
    }

    @Override
    public void getRequestBody(JSONObject json) {
        try {
            // The order id is sent as the string it was given, and mId is read from Constants at
            // the moment the body is built.
            json.put("id", oId);
            json.put("mId", Constants.getMid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
