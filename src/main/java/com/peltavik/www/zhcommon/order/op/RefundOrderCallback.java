/*
 * Requests a refund for an order. The refund type and freight flag arrive as a two-element List on
 * the sticky RefundOrderParams channel. getRequestBody unregisters the observer and writes those
 * values with the order number. forward shows a toast only when the response code is nonzero.
 */
package com.peltavik.www.zhcommon.order.op;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.event.AllEvents;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundOrderCallback extends OrderOpCallback
{
    private String orderno;
    private String isfeight;
    private String refundsType;
    private Observer<List> refundParamsObserver;

    public RefundOrderCallback(Activity activity, String orderno, IResultOfOp iResultOfOp)
    {
        super(activity, orderno, iResultOfOp);
        this.orderno = orderno;
        refundParamsObserver = new Observer<List>()
        {
            @Override
            public void onChanged(@Nullable List list)
            {
                //退款参数
                refundsType = (String) list.get(0);
                // Index 0 holds refundsType and index 1 holds isfeight, both cast to String. A
                // list shorter than two elements throws here.
                isfeight = (String) list.get(1);
            }
        };
        LiveEventBus.get().with(AllEvents.RefundOrderParams, List.class).observeStickyForever(refundParamsObserver);
    }

    @Override
    public void getRequestBody(JSONObject jsonObject)
    {
        // Unregistering before reading freezes both values. If nothing was posted they are still
        // null, and JSONObject.put with a null value leaves that key out.
        LiveEventBus.get().with(AllEvents.RefundOrderParams, List.class).removeObserver(refundParamsObserver);
        try
        {
            jsonObject.put("orderno", orderno);
            jsonObject.put("refundsType", refundsType);
            jsonObject.put("isfeight", isfeight);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void forward(Response response)
    {
        response.getMsg();
        // Code 0 counts as success, and success needs no action here.
        if (response.getCode() != 0)
        {
            ToastUtils.showToast(getActivity(), "退款失败");
        }
    }
}
