/*
 * Sends "orderno" in the request body. Its value comes from the sticky "OverTake" channel, not
 * from the oId passed to the superclass. No forward override appears in this class.
 */
package com.peltavik.www.zhcommon.order.op;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class TackOverCallback extends OrderOpCallback
{
    private String orderno;

    public TackOverCallback(Activity activity, String oId, IResultOfOp iResultOfOp)
    {
        super(activity, oId, iResultOfOp);

        Observer<String> overTakeObserver = new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable String s)
            {
                orderno = s;
            }
        };
        // A LifecycleOwner activity ties the observer to its lifecycle, so it is removed when the
        // activity is destroyed. Otherwise the observer stays registered forever, and nothing in
        // this class removes it.
        if (activity instanceof LifecycleOwner)
        {
            LiveEventBus.get().with("OverTake", String.class).observeSticky((LifecycleOwner) activity, overTakeObserver);
        } else
        {
            LiveEventBus.get().with("OverTake", String.class).observeStickyForever(overTakeObserver);
        }
    }

    @Override
    public void getRequestBody(JSONObject jsonObject)
    {
        try
        {
            // orderno is null if nothing was posted on "OverTake", and JSONObject.put then omits
            // the key.
            jsonObject.put("orderno", orderno);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
