/*
 * Starts an Alipay payment for an order. aliPay builds a CommonPresenter whose request goes to
 * Api.getPayParams, with AliCallback supplying the request fields (plugin id and order id) and
 * handling the reply. When a getPayParamsBean comes back, its param string goes to Alipay, and the
 * payment outcome leads to the success screen, or to a toast followed by the order list. Replies
 * of any other type are ignored, and back only logs its message.
 */
package com.peltavik.www.zjcommon.pay;

import android.app.Activity;
import android.util.Log;

import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.bean.getPayParamsBean;
import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.order.OrdersActivity;
import com.peltavik.www.zjcommon.utils.CommonPresenter;
import com.peltavik.www.zjcommon.utils.Presenter;
import com.peltavik.www.zjcommon.utils.ToastUtils;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class PayUtils {


    public static void aliPay(Activity activity, final String oId) {
        // The anonymous subclass only chooses the endpoint: getObservable sends the request body r
        // to api.getPayParams.
        CommonPresenter presenter = new CommonPresenter(new AliCallback(activity, oId)) {
            @Override
            protected Observable getObservable(Api api, RequestBody r) {
                return api.getPayParams(r);
            }
        };
        presenter.post();
    }

    static class AliCallback implements Presenter.Callback2 {

        Activity activity;
        String oId;

        public AliCallback(Activity activity, String oId) {
            this.activity = activity;
            this.oId = oId;
        }

        @Override
        public void forward(Response response) {
            // Replies of any other Response type are dropped without a message, so no payment
            // starts.
            if (response instanceof getPayParamsBean) {
                getPayParamsBean bean = (getPayParamsBean) response;
                getPayParamsBean.DataBean data = bean.getData();
                String param = data.getParam();
                double totalAmount = 100.01;
                ali(param, totalAmount);
            }
        }

        @Override
        public void getRequestBody(JSONObject object) {
            // A JSONException is only printed; the body keeps whatever fields were put before it.
            try {
                object.put("paymentPluginId", "alipayDirectPaymentPlugin");
                object.put("oId", oId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void back(String msg) {
            // The message is only written to the debug log under the tag paydev; the user sees
            // nothing.
            Log.d("paydev", "----------------------back: " + msg);
        }

        public void ali(String params, final double amount) {
            // Captured in a final local so the anonymous result callback below can use it.
            final Activity mActivity = activity;
            Alipay pay = new Alipay(mActivity, params, new Alipay.AlipayResultCallBack() {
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
                    // Codes 1 and 2 share the failure toast and 3 shows a network-timeout toast;
                    // any other code shows nothing and opens no screen.
                    switch (error_code) {
                        case 1:
                        case 2:
                            ToastUtils.showToast(mActivity, "支付失败");
                            OrdersActivity.show(mActivity);
                            break;
                        case 3:
                            ToastUtils.showToast(mActivity, "支付网络超时");
                            OrdersActivity.show(mActivity);
                            break;
                    }
                }

                @Override
                public void onCancel() {
                    // Cancel is handled like a failure: a toast, then the order list.
                    ToastUtils.showToast(mActivity, "支付取消");
                    OrdersActivity.show(mActivity);
                }
            });

            // doPay starts the payment; the outcome is reported through the callback methods
            // above.
            pay.doPay();
        }
    }
}
