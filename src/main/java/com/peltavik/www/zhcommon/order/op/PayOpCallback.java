/*
 * Pays an order through WeChat Pay or Alipay. Payment parameters posted on the "forGetPayParams"
 * LiveEventBus channel are held until getRequestBody writes them into the request body, together
 * with the order id and price. The server's reply then goes to forward, which hands it to the
 * matching payment wrapper. getRequestBody needs a GetPayParams to have been posted first, because
 * it unregisters the observer and then reads payParams for both modes. Most SDK outcomes go both
 * to the IResultOfOp passed in and to the activity when it implements IResultOfOp.
 */
package com.peltavik.www.zhcommon.order.op;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.bean.GetPayParams;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.getPayParamsBean;
import com.peltavik.www.zhcommon.bean.getPayParamsWeixinBean;
import com.peltavik.www.zhcommon.pay.Alipay;
import com.peltavik.www.zhcommon.pay.Wexin.WXPay;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付订单操作
 */
public class PayOpCallback extends OrderOpCallback
{
    /**
     * "wx" or "ali" selects both the body fields and the payment path. Any other value adds no
     * fields to the body but is routed to Alipay in forward.
     */
    String pay_mode;
    /**
     * Amount in yuan. WeChat receives it converted to fen; Alipay receives it unchanged.
     */
    double orderPrice;

    /**
     * Stays null until a value is posted on the bus; getRequestBody dereferences it in both modes.
     */
    private GetPayParams payParams;
    private Observer<GetPayParams> payParamsObserver;
    public PayOpCallback(Activity activity, String pay_mode, String oId, double orderPrice, IResultOfOp iResultOfOp)
    {
        super(activity, oId, iResultOfOp);
        this.pay_mode = pay_mode;
        this.orderPrice = orderPrice;
        // The sticky observer delivers the last posted GetPayParams as soon as it registers, so
        // values posted before this object exists still arrive; later posts replace payParams
        // until the request body is built.
        payParamsObserver = new Observer<GetPayParams>()
        {
            @Override
            public void onChanged(@Nullable GetPayParams getPayParams)
            {
                payParams = getPayParams;
            }
        };
        LiveEventBus.get().with("forGetPayParams", GetPayParams.class).observeStickyForever(payParamsObserver);
    }


    @Override
    public void getRequestBody(JSONObject jsonObject)
    {
        // Removing the observer first freezes payParams at its current value. It also ends the
        // observeStickyForever registration, which would otherwise keep updating this object
        // indefinitely.
        LiveEventBus.get().with("forGetPayParams", GetPayParams.class).removeObserver(payParamsObserver);
        try
        {
            // A pay_mode other than "wx" or "ali" matches no case, so the body gets no payment
            // fields.
            switch (this.pay_mode)
            {
                case "wx":
                    jsonObject.put("out_trade_no", getOId());
                    jsonObject.put("body", payParams.getBody());
                    // 元转分，四舍五入避免浮点误差
                    int price = (int) Math.round(orderPrice * 100);
                    // Example: 0.29 * 100 is 28.999999999999996 in double, so a plain cast would
                    // give 28. Math.round gives 29, which is sent as the string "29".
                    jsonObject.put("total_fee", "" + price);
                    jsonObject.put("product_id", payParams.getProduct_id());
                    break;
                case "ali":
                    jsonObject.put("out_trade_no", getOId());
                    // Alipay takes the amount in yuan, as a JSON number rather than a string.
                    jsonObject.put("total_amount", orderPrice);
                    jsonObject.put("subject", payParams.getSubject());
                    break;
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void forward(Response response)
    {
        Log.d("wisely", "----------------------forward: 获取支付参数成功");
        // Unknown modes fall through to the Alipay path, the same as "ali".
        switch (this.pay_mode)
        {
            case "wx":
                weiXin(response);
                break;
            case "ali":
                ali(response);
                break;
            default:
                ali(response);
                break;
        }
    }

    private void weiXin(Response response)
    {
        // WXPay is initialised with the current activity on every call, before getInstance() is
        // used below.
        WXPay.init(getActivity(), "WX_APP_ID_PLACEHOLDER");
        // A response of any other type is ignored: no payment starts and no result is reported.
        if (response instanceof getPayParamsWeixinBean)
        {
            getPayParamsWeixinBean bean = (getPayParamsWeixinBean) response;
            Gson gson = new Gson();
            // The bean is round-tripped through Gson into a JSONObject so that one key can be
            // renamed before the JSON is handed to WXPay.
            String s = gson.toJson(bean);
            JSONObject _jsonObject = null;
            try
            {
                _jsonObject = new JSONObject(s);
                // Any "packageX" key from the Gson output is replaced by a "package" key holding
                // getPackageX().
                _jsonObject.remove("packageX");
                _jsonObject.put("package", bean.getPackageX());
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            // This is null only when parsing the Gson output failed. The user sees a toast, and no
            // IResultOfOp callback is made.
            if (_jsonObject == null)
            {
                ToastUtils.showToast(getActivity(), "获取微信支付参数失败");
                return;
            }
            String payInfo = _jsonObject.toString();
            WXPay.getInstance().doPay(payInfo, new WXPay.WXPayResultCallBack()
            {
                @Override
                public void onSuccess()
                {
                    // The listener passed in and the activity (when it implements IResultOfOp) are
                    // notified independently.
                    if (getIResultOfOp() != null)
                        getIResultOfOp().onSuccess();
                    LogUtil.d("微信支付成功，传递同步支付结果");
                    if (getActivity() instanceof IResultOfOp)
                    {
                        ((IResultOfOp) getActivity()).onSuccess();
                    }
                }

                @Override
                public void onError(int error_code)
                {
                    // Codes 1, 2 and 3 mean WeChat is missing or too old, bad parameters, and
                    // payment failure. Any other code is ignored without a callback.
                    switch (error_code)
                    {
                        case 1:
                            if (getIResultOfOp() != null)
                                getIResultOfOp().onFail("微信支付失败，错误码：" + error_code);
                            if (getActivity() instanceof IResultOfOp)
                            {
                                ((IResultOfOp) getActivity()).onFail("微信支付失败，错误码：" + error_code);
                            }
                            ToastUtils.showToast(getActivity(), "未安装微信或微信版本过低");
                            LogUtil.e("未安装微信或微信版本过低");
                            break;
                        case 2:
                            if (getIResultOfOp() != null)
                                getIResultOfOp().onFail("微信支付参数错误，错误码：" + error_code);
                            if (getActivity() instanceof IResultOfOp)
                            {
                                ((IResultOfOp) getActivity()).onFail("微信支付参数错误，错误码：" + error_code);
                            }
                            ToastUtils.showToast(getActivity(), "参数错误");
                            LogUtil.e("微信支付参数错误");
                            break;
                        case 3:
                            if (getIResultOfOp() != null)
                                getIResultOfOp().onFail("微信支付失败，错误码：" + error_code);
                            if (getActivity() instanceof IResultOfOp)
                            {
                                ((IResultOfOp) getActivity()).onFail("微信支付失败，错误码：" + error_code);
                            }
                            ToastUtils.showToast(getActivity(), "支付失败");
                            LogUtil.e("微信支付失败");
                            break;
                    }
                }

                @Override
                public void onCancel()
                {
                    // Unlike the Alipay path, a WeChat cancel only logs and reports nothing to any
                    // IResultOfOp.
                    LogUtil.e("微信支付取消");
                }
            });
        }
    }

    private void ali(Response response)
    {
        // A response that is not a getPayParamsBean is ignored without any callback.
        if (response instanceof getPayParamsBean)
        {
            // The server-built parameter string is passed to Alipay unchanged.
            String param = ((getPayParamsBean) response).getParam();
            Alipay alipay = new Alipay(getActivity(), param, new Alipay.AlipayResultCallBack()
            {
                @Override
                public void onSuccess()
                {
                    Log.d("wisely", "okhttp----------------------onSuccess: ");
                    if (getIResultOfOp() != null)
                        getIResultOfOp().onSuccess();
                    if (getActivity() instanceof IResultOfOp)
                    {
                        ((IResultOfOp) getActivity()).onSuccess();
                    }
                }

                @Override
                public void onDealing()
                {
                    // A payment still in progress is only logged; neither success nor failure is
                    // reported.
                    Log.d("wisely", "okhttp----------------------onDealing: ");

                }

                @Override
                public void onError(int error_code)
                {
                    Log.d("wisely", "okhttp----------------------onError: ");
                    if (getIResultOfOp() != null)
                        getIResultOfOp().onFail("支付失败，错误码：" + error_code);
                    if (getActivity() instanceof IResultOfOp)
                    {
                        ((IResultOfOp) getActivity()).onFail("支付失败，错误码：" + error_code);
                    }

                }

                @Override
                public void onCancel()
                {
                    Log.d("wisely", "okhttp----------------------onCancel: ");
                    // Cancellation is reported as a failure with the message "取消支付".
                    if (getIResultOfOp() != null)
                        getIResultOfOp().onFail("取消支付");
                    if (getActivity() instanceof IResultOfOp)
                    {
                        ((IResultOfOp) getActivity()).onFail("取消支付");
                    }
                }
            });
            // Nothing is sent to Alipay until this call.
            alipay.doPay();
        }
    }
}
