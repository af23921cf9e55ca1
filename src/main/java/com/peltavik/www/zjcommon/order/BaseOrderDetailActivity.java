/*
 * Base detail screen for an order, which subclasses complete with a layout, a response class and
 * data binding. onCreate inflates the subclass layout, reads the "oId" and "go2Orders" extras and
 * wires three bottom buttons. Each onResume builds a new OrderDetailPresenter with this activity
 * as callback; the request body is filled here and the reply reaches forward or back, ending in
 * the subclass's setData. Subclasses then call setOrderStatus or setTeChanOrderStatus, which fill
 * the status texts and the buttons, tagging each button with an Ops. onClick reads that tag and
 * dispatches to dialogs, other screens or OrderOpGuide.
 */
package com.peltavik.www.zjcommon.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zjcommon.BaseActivity;
import com.peltavik.www.zjcommon.LogisticsActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.Response;
import com.peltavik.www.zjcommon.order.op.IResultOfOp;
import com.peltavik.www.zjcommon.order.op.Ops;
import com.peltavik.www.zjcommon.pay.PayMethodDialog;
import com.peltavik.www.zjcommon.pay.PaySelectWayDialog;
import com.peltavik.www.zjcommon.speciality.ReturnLogisticsActivity;
import com.peltavik.www.zjcommon.speciality.SpecialEvaluatActivity;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.Presenter;
import com.peltavik.www.zjcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseOrderDetailActivity extends BaseActivity

        implements Presenter.Callback2, View.OnClickListener, IResultOfOp {
    /**
     * Status number that currently drives the buttons. In the specialty path it becomes the first
     * return's or refund's status when one exists, and AllRefundMethod compares it with 6.
     */
    private int orderStatus;
    TextView tv_left;
    TextView tv_middle;
    TextView tv_right;
    LinearLayout ll_order_detail_bottom;
    /**
     * Slots 0 to 2 hold the left, middle and right views, matching the three-entry ButtonText
     * arrays index for index.
     */
    TextView[] buttons = new TextView[3];

    Activity activity;
    private Ops ops;
    String oId;
    int refundOrderId;
    int backGoodsOrderId;
    OrderDetailPresenter presenter;
    TextView tv_order_state, tv_state_description;
    /**
     * When true, the title is set through setTitleForOrderDetail, and pressing back reopens
     * OrdersActivity.
     */
    private boolean go2Orders; //通过点击全部订单进入

    /**
     * Set in onResume so the anonymous callbacks can pass this activity back into presenter() to
     * reload the order.
     */
    BaseOrderDetailActivity that;
    String goodsName = "商品名";
    double amount;
    String sn;
    String explain;
    double specialOrderPrice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(getLayoutResId(), null);
        setContentView(view);
        // initView runs before the extras are read, so oId and go2Orders are still unset inside a
        // subclass's initView.
        initView(view);
        oId = getIntent().getStringExtra("oId");
        go2Orders = getIntent().getBooleanExtra("go2Orders", false);
        if (go2Orders) {
            setTitleForOrderDetail("订单详情");
        } else {

            setTitle("订单详情");
        }
        findViewById(R.id.divider).setVisibility(View.GONE);
        activity = BaseOrderDetailActivity.this;
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_middle = (TextView) findViewById(R.id.tv_middle);
        tv_right = (TextView) findViewById(R.id.tv_right);
        buttons[0] = tv_left;
        buttons[1] = tv_middle;
        buttons[2] = tv_right;
        ll_order_detail_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tv_order_state = (TextView) findViewById(R.id.tv_order_state);
        tv_state_description = (TextView) findViewById(R.id.tv_state_description);
        try {
            tv_left.setOnClickListener(this);
            tv_middle.setOnClickListener(this);
            tv_right.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        that = this;
        // Reloading on every resume makes a return from the refund, evaluation or logistics
        // screens show fresh status and buttons.
        presenter(this);
    }


    /**
     * Each call replaces the presenter. The callback passed in is this activity's own
     * getRequestBody, forward and back.
     */
    protected void presenter(Presenter.Callback2 callback) {
        presenter = new OrderDetailPresenter(callback);
        presenter.post();
    }

    protected abstract int getLayoutResId();

    protected abstract void initView(View view);

    public void setOrderStatus(int orderStatus, String statusName) {
        this.orderStatus = orderStatus;
        tv_order_state.setText(statusName);
        String descString = setDesc(orderStatus);
        tv_state_description.setText(descString);
        setButtons(orderStatus);

    }

    /**
     * With no returns and no refunds, the order status and its OrderTechanStatus text drive the
     * screen (selector 0). Otherwise the first return wins over any refund (selector 2,
     * BackGoodsTechanStatus text). Only without returns is the first refund used (selector 1,
     * RefundStatus text), which also stores refundOrderId. Example: an order with a return in
     * status 2 shows that return's app text for code 2.
     */
    public void setTeChanOrderStatus(OrderDetailForGoodsResponse.DataBean data) {
        int orderStatus = data.getStatus();
        String orderStatusName = data.getStatusName();
        specialOrderPrice = data.getAmount();
        // An empty return list makes get(0) throw; the exception is caught and printed, leaving
        // backGoodsOrderId at its previous value, 0 on first load.
        try {
         backGoodsOrderId = data.getReturns().get(0).getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.orderStatus = data.getStatus();
        int byCondition = 0;
        if (data.getReturns().size() == 0 && data.getRefunds().size() == 0) {
            byCondition = 0;
            orderStatus = data.getStatus();
            orderStatusName = OrderTechanStatus.findAppVal(data.getStatus());
        } else if (data.getReturns().size() != 0) {
            byCondition = 2;
            orderStatus = data.getReturns().get(0).getStatus();
            orderStatusName = BackGoodsTechanStatus.findAppVal(data.getReturns().get(0).getStatus());
        } else if (data.getRefunds().size() != 0) {
            byCondition = 1;
            orderStatus = data.getRefunds().get(0).getStatus();
            orderStatusName = RefundStatus.findAppVal(data.getRefunds().get(0).getStatus());
            refundOrderId = data.getRefunds().get(0).getId();
        }
        this.orderStatus = orderStatus;
        tv_order_state.setText(orderStatusName);
        // setDesc reads the chosen number through OrderAppStatus, whichever status table supplied
        // it.
        String descString = setDesc(orderStatus);
        tv_state_description.setText(descString);
        setTeChanButtons(byCondition);
        // Runs after the buttons so it can hide a bar that setTeChanButtons just made visible.
        setIsReviewed(data.isReviewed());

    }


    /**
     * Description comes from NotifyContent, keyed by the OrderAppStatus constant and getTag(), so
     * a subclass tag can select different wording for the same status.
     */
    protected String setDesc(int orderStatus) {
        OrderAppStatus orderAppStatus = OrderAppStatus.valueOf(orderStatus);
        String desc = NotifyContent.getContentByStatus(orderAppStatus, getTag());
        return desc;
    }


    /**
     * The empty default sends onClick's evaluation and AllRefundMethod to their generic branches;
     * the tags "goods" and "refund" switch them.
     */
    protected String getTag() {
        return "";
    }


    /**
     * Does nothing unless exactly three entries come back, leaving the previous buttons in place.
     * Only visible entries update their text and Ops tag.
     */
    private void setButtons(int orderStatus) {

        OrderAppStatus status = OrderAppStatus.valueOf(orderStatus);
        final StatusButton.ButtonText[] bts = StatusButton.getButtonText(status);
        if (bts == null || bts.length != 3) {
            return;
        } else {
            boolean isVisitedButton = true;
            for (int i = 0; i < bts.length; i++) {
                StatusButton.ButtonText bt = bts[i];
                // The flag stays true only while every entry so far is GONE; one visible entry
                // turns it false for good. Example: GONE, GONE, VISIBLE ends false, so the bar
                // shows, while three GONE entries hide the whole bar.
                if (isVisitedButton && bt.visibility == View.GONE) {
                    isVisitedButton = true;
                } else {
                    isVisitedButton = false;
                }
                TextView tv = buttons[i];
                tv.setVisibility(bt.visibility);
                if (bt.visibility != View.GONE) {
                    tv.setText(bt.text);
                    tv.setTag(bt.ops);
                }
            }
            if (isVisitedButton) {
                ll_order_detail_bottom.setVisibility(View.GONE);
            } else {
                ll_order_detail_bottom.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Acts only while the bar is visible: a reviewed order hides it, and a bar already hidden is
     * never reopened here.
     */
    protected void setIsReviewed(boolean isReviewed) {
        if (ll_order_detail_bottom.getVisibility() == View.GONE) {

        } else {
            ll_order_detail_bottom.setVisibility(isReviewed ? View.GONE : View.VISIBLE);
        }


    }


    /**
     * The parameter is the selector 0, 1 or 2 from setTeChanOrderStatus, and the status itself is
     * read from the field. Any other selector keeps the empty array, which fails the length check
     * and changes nothing.
     */
    private void setTeChanButtons(int orderStatus) {

        StatusButton.ButtonText[] bts = new StatusButton.ButtonText[0];
        if (orderStatus == 0) {
            OrderTechanStatus status = OrderTechanStatus.valueOf(this.orderStatus);
            bts = StatusButton.getButtonText(status);
        } else if (orderStatus == 1) {
            RefundStatus status = RefundStatus.valueOf(this.orderStatus);
            bts = StatusButton.getButtonText(status);
        } else if (orderStatus == 2) {
            BackGoodsTechanStatus status2 = BackGoodsTechanStatus.valueOf(this.orderStatus);
            bts = StatusButton.getButtonText(status2);
        }

        if (bts == null || bts.length != 3) {
            return;
        } else {
            boolean isVisitedButton = true;
            for (int i = 0; i < bts.length; i++) {
                StatusButton.ButtonText bt = bts[i];
                if (isVisitedButton && bt.visibility == View.GONE) {
                    isVisitedButton = true;
                } else {
                    isVisitedButton = false;
                }
                TextView tv = buttons[i];
                tv.setVisibility(bt.visibility);
                if (bt.visibility != View.GONE) {
                    tv.setText(bt.text);
                    tv.setTag(bt.ops);
                }
            }
            if (isVisitedButton) {
                ll_order_detail_bottom.setVisibility(View.GONE);
            } else {
                ll_order_detail_bottom.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Kept in a field because the refund dialog's confirm listener reads it later. A view
        // without an Ops tag leaves it null, which matches no branch and reaches the generic call
        // at the end.
        ops = null;
        if (v instanceof TextView) {
            ops = (Ops) ((TextView) v).getTag();

        }
        if (ops == Ops.APPLY_REFUND) {
            UIUtils.showAlertDialog(activity, "确认退款 ?", "确认", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AllRefundMethod(ops);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).create().show();
        } else if (ops == Ops.EVALUATE) {
            // Tag "goods" opens the specialty evaluation with only the order id. Otherwise the
            // subclass hooks supply goods name, goods id and shop id, the last two empty by
            // default.
            if (getTag().equals("goods")) {
                SpecialEvaluatActivity.show(activity, oId);
            } else {
                EvaluateActivity.show(activity, oId, getGoodsName(), getGoodsId(), getShopId());
            }
        } else if (ops == Ops.OverTake) {
            OrderOpGuide.getInstance(this).op(ops, oId, new IResultOfOp() {
                @Override
                public void onSuccess() {
                    LogUtil.e("确认收货成功");
                    ToastUtils.showToast(activity, "确认收货成功");
                    // Reloads after receipt is confirmed so the new status and buttons show.
                    presenter(that);
                }

                @Override
                public void onFail(String msg) {
                    LogUtil.e("确认收货失败=" + msg);
                    ToastUtils.showToast(activity, "确认收货失败");
                }
            });
        } else if (ops == Ops.AlreadySendBackGoods) {
            // Uses the id read from the first return in setTeChanOrderStatus, or 0 if none was
            // read.
            ReturnLogisticsActivity.show(activity, backGoodsOrderId+"");

        } else if (ops == Ops.LookLogistics) {
            try {
                // A null or non-numeric order id makes Integer.valueOf throw
                // NumberFormatException, which is caught and logged instead of opening the screen.
                LogisticsActivity.show(activity, Integer.valueOf(getOrderId()));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("查看物流失败");
            }

        } else if (ops == Ops.PAY) {
            PayMethodDialog dialog = new PayMethodDialog(activity);
            View rootView = findViewById(R.id.rlRoot);
            // Shows the amount formatted to two decimals. Payment starts only from onNext, with
            // the same amount, sn and explain.
            dialog.showWindow(rootView, DoubleFormatTool.valueFormatWithTwo().format(amount));
            dialog.setNext(new PayMethodDialog.iNext() {
                @Override
                public void onNext(View view) {
                    dialog.dismiss();
                    OrderOpGuide.getInstance(activity).op(
                            Ops.PAY,
                            oId,
                            amount,
                            sn,
                            explain,
                            new IResultOfOp() {
                                @Override
                                public void onSuccess() {
                                    ToastUtils.showToast(activity, "支付成功");
                                }

                                @Override
                                public void onFail(String msg) {
                                    ToastUtils.showToast(activity, "支付失败");
                                }
                            });
                }

                @Override
                public void Select(View view) {
                    PaySelectWayDialog dialog = new PaySelectWayDialog(activity);
                    View rootView = findViewById(R.id.rlRoot);
                    dialog.showWindow(rootView);
                    TextView tv_pay_method = (TextView) view.findViewById(R.id.tv_pay_method);
                    dialog.setSelect(new PaySelectWayDialog.isSelect() {
                        @Override
                        public void select(int position) {
                            // Only changes the label: position 1 and any position other than 2 or
                            // 3 get the same text.
                            if (position == 2) {
                                tv_pay_method.setText("微信");
                            } else if (position == 1) {
                                tv_pay_method.setText("支付宝");
                            } else if (position == 3) {
                                tv_pay_method.setText("云闪付");
                            } else {
                                tv_pay_method.setText("支付宝");

                            }
                        }
                    });
                }
            });
        } else {

            // Every other operation passes the refund id as text. Success only toasts, failure is
            // silent, and the page is not reloaded here.
            OrderOpGuide.getInstance(this).op(ops, oId, refundOrderId + "", amount, sn, explain, new IResultOfOp() {
                @Override
                public void onSuccess() {
                    ToastUtils.showToast(activity, "操作成功");

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }


    public abstract String getGoodsName();

    protected String getGoodsId() {
        return "";
    }

    protected String getShopId() {
        return "";
    }

    protected abstract Class getResponseClass();

    @Override
    public void back(String msg) {
        // Both branches pass null to setData, so subclasses must handle a null response; only the
        // toast text differs.
        if (TextUtils.isEmpty(msg)) {
            UIUtils.showToast(activity, "请求错误");
            setData(null);
        } else {
            UIUtils.showToast(activity, msg);
            setData(null);
        }

    }

    protected abstract void setData(Response response);

    @Override
    public void forward(Response response) {
        Class c = getResponseClass();
        // Passes when c is the response's runtime class or a subclass of it. Any other response is
        // dropped without a message.
        if (response.getClass().isAssignableFrom(c)) {
            setData(response);

        }
    }

    @Override
    public void getRequestBody(JSONObject json) {
        try {
            // User id comes from the shared preferences key "uid", with 0 when it is absent.
            int mId = (Integer) SharedPreferencesUtils.getParam(activity, "uid", 0);

            //订单id
            json.put("id", oId);
            //用户id
            json.put("mId", mId);
            Log.d("wisely", "----------------------getRequestBody: " + json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * IResultOfOp results: a failure shows the message, and a success closes this screen.
     */
    @Override
    public void onFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        finish();
    }

    protected String getOrderId() {

        return oId;
    }

    /**
     * Tag "goods" opens the refund form with specialOrderPrice and an extra true flag while
     * orderStatus is below 6, and without the flag from 6 up. Tag "refund" opens it without the
     * flag. Any other tag applies directly through OrderOpGuide and reloads on both success and
     * failure.
     */
    private void AllRefundMethod(Ops ops) {
        if (TextUtils.equals(getTag(), "goods")) {
            if (orderStatus < 6) {
                ApplyRefundActivity.show(this, getOrderId(), specialOrderPrice, true);
            } else {
                ApplyRefundActivity.show(this, getOrderId(), specialOrderPrice);
            }

        } else if (TextUtils.equals(getTag(), "refund")) {
            ApplyRefundActivity.show(this, getOrderId(),specialOrderPrice);
        } else {
            OrderOpGuide.getInstance(this).op(ops, oId, new IResultOfOp() {
                @Override
                public void onSuccess() {
                    ToastUtils.showToast(activity, "申请退款成功");
                    presenter(that);
                }

                @Override
                public void onFail(String msg) {
                    LogUtil.e("申请退款失败=" + msg);
                    ToastUtils.showToast(activity, "申请退款失败");
                    presenter(that);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opens the order list only when this screen was entered from it.
        if (go2Orders) {
            OrdersActivity.show(activity);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its requestCode or resultCode, is posted to the
        // "VALUE_PAY_YinLian" channel, and data may be null.
        LiveEventBus.get()
                .with("VALUE_PAY_YinLian", Intent.class)
                .setValue(data);

    }
}
