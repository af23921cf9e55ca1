/*
 * Shows the shipping track of one order. onCreate binds the views and reads the order number from
 * the "OrderId" extra that show puts on the intent, then init posts a request with it and the
 * value of Constants.getMid(). On a success code the callback fills the tracking code, shipper
 * name and trace list. Tapping a phone number in the trace view shows a call dialog that is built
 * once and then reused.
 */
package com.peltavik.www.zhcommon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.controller.OrderCallback;
import com.peltavik.www.zhcommon.controller.base.ISuccessCallback;
import com.peltavik.www.zhcommon.net.ShippingTrackResponse;
import com.peltavik.www.zhcommon.utils.CallPhoneDialog;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.LogisticsInformationView;

import java.util.HashMap;

/**
 * 当前物流信息
 */

public class LogisticsActivity extends Activity {


    /**
     * Null when the activity is started without the "OrderId" extra; null is then put under
     * "orderNo".
     */
    private String OrderId;
    private Activity context;
    private OrderCallback.ShippingTrackCallback callback;
    private CallPhoneDialog callPhoneDialog;

    @InjectView(R.id.btn)
    TextView btn;
    @InjectView(R.id.logistics_InformationView)
    LogisticsInformationView logisticsInformationView;

    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_id)
    TextView tvId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        // Must run before init, which uses tvId, tvName and logisticsInformationView.
        ButterKnife.inject(this);
        // Kept so the anonymous callback can show toasts and dialogs on this activity.
        context = this;
        OrderId = getIntent().getStringExtra("OrderId");
        init();
    }

    void init() {
        // The dialog is closed in onSuccess, before the response code is checked.
        UIUtils.showProgressDialog(context, "");
        callback = new OrderCallback.ShippingTrackCallback(this, new ISuccessCallback<ShippingTrackResponse>() {
            @Override
            public void onSuccess(ShippingTrackResponse shippingTrackResponse) {
                UIUtils.closeProgressDialog();
                // Code 0 means success. Any other code shows a toast and leaves the name, id and
                // trace list as inflated.
                if (shippingTrackResponse.getCode() == 0) {
                    // The tracking code goes to tvId and the shipper name to tvName, both read
                    // from the same getData() result.
                    tvId.setText(shippingTrackResponse.getData().getLogisticCode());
                    tvName.setText(shippingTrackResponse.getData().getShipperName());
                    logisticsInformationView.setLogisticsDataList(shippingTrackResponse.getData().getTraces());
                } else {
                    ToastUtils.showToast(context, "获取物流信息失败");
                }
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("orderNo", OrderId);
        // Appending "" turns the id into a String, since the params map holds only strings.
        params.put("mId", Constants.getMid() + "");
        callback.post(params);
        // The listener is set right after the request is posted; every tap goes through
        // dialogCreateCall, so only one dialog ever exists.
        logisticsInformationView.setOnPhoneClickListener(new LogisticsInformationView.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(String phoneNumber) {
                dialogCreateCall(phoneNumber).show();
            }
        });

    }

    /**
     * One dialog is reused. Later taps only replace its phone number.
     */
    private CallPhoneDialog dialogCreateCall(String phoneNumber) {
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(this, phoneNumber);
        } else {
            callPhoneDialog.setPhoneNumber(phoneNumber);
        }
        return callPhoneDialog;
    }

    /**
     * The order number travels as the "OrderId" extra read in onCreate.
     */
    public static void show(Context context, String OrderId) {
        Intent show = new Intent(context, LogisticsActivity.class);
        show.putExtra("OrderId", OrderId);
        context.startActivity(show);
    }
}
