/*
 * Turns one order-payment request into a platform payment, with pay_mode choosing both the fields
 * that getRequestBody puts in the request and the payment library that forward hands the returned
 * Response to: WeChat, Alipay or UnionPay. Results are passed as onSuccess/onFail to
 * getIResultOfOp() and also to the hosting Activity when it implements IResultOfOp. The UnionPay
 * result does not come back through a direct callback: an Intent posted on the LiveEventBus
 * channel "VALUE_PAY_YinLian" is caught by mYinLianObserver and fed into onActivityResult, which
 * reads "pay_result" and reports the outcome.
 */
package com.peltavik.www.zjcommon.order.op;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;
import com.peltavik.www.zjcommon.bean.GetYinLianParamsBean;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.bean.getPayParamsBean;
import com.peltavik.www.zjcommon.pay.Alipay;
import com.peltavik.www.zjcommon.pay.Wexin.WXPay;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOpCallback extends OrderOpCallback {

    /**
     * Passed unchanged to both UnionPay start calls and to verify; nothing else reads it.
     */
    private final String mMode = "00";
    /**
     * The recognised values are "wx", "ali" and "YinLian". Any other string falls to the Alipay
     * branch in both forward and getRequestBody, and a null value makes either switch throw
     * NullPointerException.
     */
    String pay_mode;


    /**
     * Read only by the YinLian branch of getRequestBody, through the keys "sn", "amount" and
     * "explain", each cast to String.
     */
    Map<Object, Object> params;

    /**
     * Removes itself before handling, so each registration handles exactly one posted Intent. The
     * codes 0, 0 passed on are ignored by onActivityResult, which looks only at the Intent.
     */
    private final Observer<Intent> mYinLianObserver = new Observer<Intent>() {
        @Override
        public void onChanged(@Nullable Intent data) {
            LiveEventBus
                    .get()
                    .with("VALUE_PAY_YinLian", Intent.class)
                    .removeObserver(this);
            onActivityResult(0, 0, data);
        }
    };

    public PayOpCallback(Activity activity, String pay_mode, String oId, Map<Object, Object> params, IResultOfOp iResultOfOp) {
        super(activity, oId, iResultOfOp);
        this.pay_mode = pay_mode;
        this.params = params;
    }

    /**
     * Called with the payment-parameter response. Each branch checks the concrete Response type it
     * needs and does nothing when the type does not match.
     */
    @Override
    public void forward(Response response) {
        Log.d("wisely", "----------------------forward: 获取支付参数成功");
        switch (pay_mode) {
            case "wx":
                weiXin(response);
                break;
            case "ali":
                ali(response);
                break;
            case "YinLian":
                YinLian(response);
                break;
            default:
                ali(response);
                break;
        }
    }

    /**
     * WXPay.init runs on every call, before the type check. Success goes only to the hosting
     * Activity, not to getIResultOfOp(). Error codes 1, 2 and 3 show a toast and log, any other
     * code does nothing, and cancel is only logged, so no listener hears about failure or cancel.
     */
    private void weiXin(Response response) {
        WXPay.init(getActivity(), "YOUR_WX_APP_ID");
        if (response instanceof getPayParamsBean) {
            getPayParamsBean payParamsBean = (getPayParamsBean) response;
            getPayParamsBean.DataBean dataBean = payParamsBean.getData();
            String wxParam = dataBean.getParam();
            WXPay.getInstance().doPay(wxParam, new WXPay.WXPayResultCallBack() {
                @Override
                public void onSuccess() {
                    ToastUtils.showToast(getActivity(), "支付成功");

                    if (getActivity() instanceof IResultOfOp) {
                        ((IResultOfOp) getActivity()).onSuccess();
                    }
                }

                @Override
                public void onError(int error_code) {
                    switch (error_code) {
                        case 1:
                            ToastUtils.showToast(getActivity(),
                                    "未安装微信或微信版本过低");
                            LogUtil.e("未安装微信或微信版本过低");
                            break;

                        case 2:
                            ToastUtils.showToast(getActivity(), "参数错误");
                            LogUtil.e("微信支付参数错误");
                            break;

                        case 3:
                            ToastUtils.showToast(getActivity(), "支付失败");
                            LogUtil.e("微信支付失败");
                            break;
                    }
                }

                @Override
                public void onCancel() {
                    LogUtil.e("微信支付取消");
                }
            });
        }
    }

    /**
     * Success goes only to the hosting Activity. Error and cancel go to both getIResultOfOp() and
     * the Activity.
     */
    private void ali(Response response) {
        if (response instanceof getPayParamsBean) {
            getPayParamsBean payParamsBean = (getPayParamsBean) response;
            getPayParamsBean.DataBean dataBean = payParamsBean.getData();
            String param = dataBean.getParam();
            /**
             * 发起支付
             */
            new Alipay(getActivity(), param, new Alipay.AlipayResultCallBack() {
                @Override
                public void onSuccess() {
                    Log.d("wisely", "okhttp----------------------onSuccess: ");

                    if (getActivity() instanceof IResultOfOp) {
                        ((IResultOfOp) getActivity()).onSuccess();
                    }
                }

                @Override
                public void onDealing() {
                    Log.d("wisely", "okhttp----------------------onDealing: ");
                }

                @Override
                public void onError(int error_code) {

                    Log.d("wisely", "okhttp----------------------onError: ");

                    // The code is appended to the message, so error_code 7 becomes "支付失败，错误码：7".
                    if (getIResultOfOp() != null) {
                        getIResultOfOp().onFail(
                                "支付失败，错误码：" + error_code
                        );
                    }

                    if (getActivity() instanceof IResultOfOp) {
                        ((IResultOfOp) getActivity()).onFail(
                                "支付失败，错误码：" + error_code
                        );
                    }
                }

                @Override
                public void onCancel() {
                    Log.d("wisely", "okhttp----------------------onCancel: ");
                    if (getIResultOfOp() != null) {
                        getIResultOfOp().onFail("取消支付");
                    }

                    if (getActivity() instanceof IResultOfOp) {
                        ((IResultOfOp) getActivity()).onFail("取消支付");
                    }
                }
            })
                    .doPay();
        }
    }

    /**
     * Expects a GetYinLianParamsBean rather than getPayParamsBean, and uses only its tn.
     */
    private void YinLian(Response response) {
        if (response instanceof GetYinLianParamsBean) {
            GetYinLianParamsBean getYinLianParamsBean = (GetYinLianParamsBean) response;

            String tn = getYinLianParamsBean.getTn();

            //观察
            LiveEventBus
                    .get()
                    .with("VALUE_PAY_YinLian", Intent.class)
                    .removeObserver(mYinLianObserver);
            // The removal just above makes a repeated call leave one registration instead of two.
            // observeForever is not tied to any lifecycle, so the observer stays registered until
            // a value arrives and it removes itself.
            LiveEventBus
                    .get()
                    .with("VALUE_PAY_YinLian", Intent.class)
                    .observeForever(mYinLianObserver);

            /* 查询手机支持的安全支付控件，再发起支付 */
            UPPayAssistEx.getSEPayInfo(getActivity(), new UPQuerySEPayInfoCallback() {
                /*获取手机安全支付控件的信息*/
                @Override
                public void onResult(String SEName, String seType, int cardNumbers, Bundle reserved) {
                    // The query succeeded, so the seType it returned selects the secure-element
                    // payment for the same tn.
                    LogUtil.d("手机支持的sePay=" + SEName);
                    ToastUtils.showToast(getActivity(), "手机支持的sePay=" + SEName);
                    UPPayAssistEx.startSEPay(getActivity(), null, null, tn, mMode, seType);
                }

                /*获取安全控件信息如果遇到问题也可以走普通支付的流程*/
                @Override
                public void onError(String SEName, String seType, String errorCode, String errorDesc) {
                    // If the secure-element query fails, a plain startPay runs with the same tn
                    // and mode, so the payment still starts.
                    LogUtil.d("普通支付errorCode=" + errorCode);
                    ToastUtils.showToast(getActivity(), "普通支付errorCode=" + errorDesc);
                    UPPayAssistEx.startPay(getActivity(), null, null, tn, mMode);
                }
            });

        }
    }

    /**
     * oId is always written. wx, ali and any unknown mode add only paymentPluginId. YinLian adds
     * out_trade_no, total_fee and orderDesc instead and writes no paymentPluginId.
     */
    @Override
    public void getRequestBody(JSONObject body) {
        try {
            body.put("oId", getOId());

            switch (pay_mode) {
                case "wx":
                    body.put("paymentPluginId", "weChatPaymentPlugin");
                    break;
                case "ali":
                    body.put("paymentPluginId", "alipayDirectPaymentPlugin");
                    break;
                case "YinLian":
                    String sn = (String) params.get("sn");
                    String amount = (String) params.get("amount");
                    // Converts the yuan amount to whole fen, e.g. "12.345" → 12.345 → 1234.5 →
                    // Math.round → 1235 → "1235". A non-numeric amount throws
                    // NumberFormatException and a missing one throws NullPointerException, and
                    // neither is caught by the JSONException handler.
                    double aDouble = Double.valueOf(amount);
                    int cents = (int) Math.round(aDouble * 100);//转化为分

                    String explain = (String) params.get("explain");

                    body.put("out_trade_no", sn);
                    body.put("total_fee", cents + "");
                    body.put("orderDesc", explain);

                    break;
                default:
                    body.put("paymentPluginId", "alipayDirectPaymentPlugin");
                    break;
            }
        } catch (JSONException e) {
            // Fields put before the failing put stay in body.
            e.printStackTrace();
        }
    }

    /**
     * Maps the "pay_result" extra case-insensitively: "success" → onSuccess, "fail" →
     * onFail("支付失败"), "cancel" → onFail("取消支付"). A null Intent, an empty value or any other value
     * returns with no callback.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }

        String str = data.getExtras().getString("pay_result");//获取标准返回数据

        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (str.equalsIgnoreCase("success")) {

            // verify is passed the "data" and "sign" fields of result_data, but its return value
            // is not used. A JSONException here is swallowed and does not prevent the success
            // calls below.
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    verify(dataOrg, sign, mMode);
                } catch (JSONException e) {

                }
            }

            // Both targets are told in turn, as in the fail and cancel branches.
            if (getIResultOfOp() != null) {
                getIResultOfOp().onSuccess();
            }

            if (getActivity() instanceof IResultOfOp) {
                ((IResultOfOp) getActivity()).onSuccess();
            }
        } else if (str.equalsIgnoreCase("fail")) {
            if (getIResultOfOp() != null) {
                getIResultOfOp().onFail("支付失败");
            }

            if (getActivity() instanceof IResultOfOp) {
                ((IResultOfOp) getActivity()).onFail("支付失败");
            }
        } else if (str.equalsIgnoreCase("cancel")) {
            if (getIResultOfOp() != null) {
                getIResultOfOp().onFail("取消支付");
            }

            if (getActivity() instanceof IResultOfOp) {
                ((IResultOfOp) getActivity()).onFail("取消支付");
            }
        }
    }

    /**
     * 验签（客户端不做验签，始终返回 true）
     *
     * @param msg 待验签的报文
     * @param sign64 签名
     * @param mode 模式
     * @return 始终为 true
     */
    private boolean verify(String msg, String sign64, String mode) {
        return true;
    }
}
