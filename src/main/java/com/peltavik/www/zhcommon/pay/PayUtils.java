/*
 * Starts an Alipay payment for an order. aliPay posts a request for payment parameters to the pay
 * server, and AliCallback supplies the request fields and handles the reply. When the reply is a
 * getPayParamsBean, its param string is handed to Alipay, whose result callbacks open a success
 * screen, show a toast or return to the orders list.
 */
package com.peltavik.www.zhcommon.pay;

import android.app.Activity;
import android.util.Log;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.getPayParamsBean;
import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.order.OrdersActivity;
import com.peltavik.www.zhcommon.utils.CommonPresenter;
import com.peltavik.www.zhcommon.utils.Presenter;
import com.peltavik.www.zhcommon.utils.ToastUtils;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class PayUtils {

    public static void aliPay(Activity activity,String oId) {

        // The anonymous subclass only chooses the endpoint: the pay server base URL joined to a
        // fixed path.
        new CommonPresenter(new AliCallback(activity,oId)) {
            @Override
            protected Observable getObservable(Api api, RequestBody body) {

                return api.getPayParams(com.peltavik.www.zhcommon.utils.Constants.payServerUrl + "/pay/app/YOUR_APP_ID", body);
            }
        }.post();

    }

    static class AliCallback implements Presenter.Callback2 {

        Activity activity;
        String oId;
        public AliCallback(Activity activity,String oId) {
            this.activity = activity;
            this.oId = oId;
        }

        @Override
        public void back(String errorMsg) {
            // A failed request is only logged under the "payutils" tag; nothing is shown to the
            // user.
            Log.d("payutils", "----------------------back: " + errorMsg);
        }

        @Override
        public void forward(Response response) {
            // Any other response type is ignored, with no feedback to the user.
            if (response instanceof getPayParamsBean) {
                String param = ((getPayParamsBean) response).getParam();
                // The amount shown on success is this fixed 100.01, not a value taken from the
                // response.
                ali(param,100.01);
            }
        }

        @Override
        public void getRequestBody(JSONObject jsonObject) {

            // A JSONException is only printed, which leaves the body without any key not yet
            // added.
            try {
                jsonObject.put("paymentPluginId", "alipayDirectPaymentPlugin");
                jsonObject.put("oId", oId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        public void ali(String token, final double amount) {
            // Captured once as a final local for the anonymous callbacks below.
            final Activity mActivity = this.activity;
            new Alipay(mActivity, token, new Alipay.AlipayResultCallBack() {
                @Override
                public void onSuccess() {
                    PaySuccessActivity.show(mActivity, amount);
                }

                @Override
                public void onDealing() {
                    ToastUtils.showToast(mActivity, "支付处理中...");
                }

                @Override
                public void onError(int error_code) {
                    // Codes 1, 2 and 3 each show a toast and reopen the orders list; any other
                    // code matches no case and gives no feedback.
                    switch (error_code) {
                        case 1:
                            ToastUtils.showToast(mActivity, "支付失败");
                            OrdersActivity.show(mActivity);
                            break;
                        case 3:
                            ToastUtils.showToast(mActivity, "支付网络超时");
                            OrdersActivity.show(mActivity);
                            break;
                        case 2:
                            ToastUtils.showToast(mActivity, "支付失败");
                            OrdersActivity.show(mActivity);
                            break;
                    }
                }

                @Override
                public void onCancel() {
                    ToastUtils.showToast(mActivity, "支付取消");
                    OrdersActivity.show(mActivity);
                }
            }).doPay();

        }

    }
}
