/*
 * Refund request screen for one order: show() passes the order id, the refundable amount and
 * optionally a justRefund flag, and onCreate reads them, binds the views and prefills the amount.
 * With justRefund the refund-type radio group is hidden, so the plain refund choice stays fixed;
 * otherwise the user picks refund (1) or refund with return (2), kept in whitchOne. Submitting
 * sets that number as the presenter's tag and posts. As Presenter.Callback2 the activity supplies
 * the JSON body in getRequestBody and handles the outcome in back and forward.
 */
package com.peltavik.www.zjcommon.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.NotDataBean;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.utils.Constants;
import com.peltavik.www.zjcommon.utils.Presenter;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyRefundActivity extends BaseActivity implements Presenter.Callback2 {

    @InjectView(R.id.et)
    EditText et;
    @InjectView(R.id.tv_desc)
    TextView tv_desc;
    @InjectView(R.id.tv_amount)
    EditText et_amount;
    @InjectView(R.id.rg)
    RadioGroup rg;
    @InjectView(R.id.OrderType)
    TextView OrderType;
    ApplyRefundPresenter presenter;
    Activity activity;
    String oId;
    double amount;
    /**
     * Set only through the four-argument show(); when true, the refund-type choice is hidden.
     */
    private boolean justRefund = false;

    public static void show(Context context, String oId, double amount) {
        Intent intent = new Intent(context, ApplyRefundActivity.class);
        intent.putExtra("oId", oId);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    public static void show(Context context, String oId, double amount, boolean justRefund) {
        Intent intent = new Intent(context, ApplyRefundActivity.class);
        intent.putExtra("oId", oId);
        intent.putExtra("amount", amount);
        intent.putExtra("justRefund", justRefund);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        setTitle("申请退款");
        oId = getIntent().getStringExtra("oId");
        // A missing extra defaults to 0.0, which then prefills the amount field as "0.0".
        amount = getIntent().getDoubleExtra("amount", 0.00);
        justRefund = getIntent().getBooleanExtra("justRefund", false);
        activity = this;
        // Must follow setContentView and precede every view access below, or the fields are still
        // null.
        ButterKnife.inject(this);
        if (justRefund) {
            OrderType.setVisibility(View.VISIBLE);
            rg.setVisibility(View.GONE);
        } else {
            OrderType.setVisibility(View.GONE);
            rg.setVisibility(View.VISIBLE);
        }
        presenter = new ApplyRefundPresenter(this);
        // Checked before the listener is attached, so this initial check doesn't fire it;
        // whitchOne's initial 1 already matches rb1.
        rg.check(R.id.rb1);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.rb1 == checkedId) {
                    whitchOne = 1;
                } else if (R.id.rb2 == checkedId) {
                    whitchOne = 2;
                } else {
                    whitchOne = 1;
                }
            }
        });
        // Double's string form is used, e.g. 12.5 shows as "12.5" and 12 as "12.0".
        et_amount.setText("" + amount);
        tv_desc.setText("最多￥" + amount);
    }

    /**
     * 1 means refund only, 2 refund with goods return; ApplyRefundPresenter maps it to an
     * endpoint.
     */
    int whitchOne = 1;

    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The tag is read back in ApplyRefundPresenter.getObservable to choose the endpoint.
        presenter.setTag(whitchOne).post();
    }

    /**
     * 设置数据
     */
    private void setData(ApplyRefundResponse.DataBean data) {

    }


    @Override
    public void back(String text) {
        UIUtils.showToast(activity, text);
        setData(null);
    }

    @Override
    public void forward(Response response) {
        UIUtils.showToast(activity, "请求成功");
        // An ApplyRefundResponse is treated as success outright; a NotDataBean counts only when
        // its code is 0, and otherwise the screen stays open.
        if (response instanceof ApplyRefundResponse) {
            ApplyRefundResponse bean = (ApplyRefundResponse) response;
            setData(bean.getData());
            ToastUtils.showToast(getBaseContext(), "退款申请已提交");
            finish();
        } else if (response instanceof NotDataBean) {
            NotDataBean bean = (NotDataBean) response;
            if (bean.getCode() == 0) {
                ApplyRefundSucessActivity.openMe(this);
                ToastUtils.showToast(getBaseContext(), "退款退货申请已提交");
                finish();
            } else {
                ToastUtils.showToast(getBaseContext(), "退款退货申请提交失败");
            }
        }

    }

    @Override
    public void getRequestBody(JSONObject json) {
        // Both branches send id, reason and refundAmount; the return branch also adds mId. If the
        // amount text doesn't parse, e.g. empty or "abc", refundAmount is left out while id and
        // reason stay in the body.
        if (whitchOne == 1) {
            try {
                // A plain refund sends the order id, the reason and the amount as edited.
                json.put("id", oId);
                json.put("reason", et.getText().toString().trim());
                json.put("refundAmount", Double.valueOf(et_amount.getText().toString().trim()));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        } else if (whitchOne == 2) {
            try {
                json.put("id", oId);
                json.put("mId", Constants.getMid());
                json.put("reason", et.getText().toString().trim());
                json.put("refundAmount", Double.valueOf(et_amount.getText().toString().trim()));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }

}
