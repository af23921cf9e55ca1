/*
 * Base screen for one order's detail view: a subclass supplies the layout, view binding, the
 * expected response class and how to render it, while this class fetches the detail and builds the
 * bottom action bar. Each onResume creates an OrderDetailPresenter with this activity as callback;
 * the presenter asks getRequestBody for the order id and user id, then calls forward with the
 * parsed response or back with an error message. The subclass's setData then calls setOrderStatus
 * or setTeChanOrderStatus, which store the status and fill the action bar. Taps on that bar come
 * back to onClick, which reads the button's Ops tag and either opens another screen or runs the
 * operation through OrderOpGuide.
 */
package com.peltavik.www.zhcommon.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.BaseActivity;
import com.peltavik.www.zhcommon.LogisticsActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.order.op.IResultOfOp;
import com.peltavik.www.zhcommon.order.op.Ops;
import com.peltavik.www.zhcommon.speciality.ReturnLogisticsActivity;
import com.peltavik.www.zhcommon.speciality.SpecialEvaluatActivity;
import com.peltavik.www.zhcommon.utils.ListUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.Presenter;
import com.peltavik.www.zhcommon.utils.SharedPreferencesUtils;
import com.peltavik.www.zhcommon.utils.StatusBarUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//基础型订单-订单详情: ①父布局setContentView;②子布局findViewById;③操作工具条
public abstract class BaseOrderDetailActivity extends BaseActivity implements Presenter.Callback2, View.OnClickListener, IResultOfOp {
    /**
     * Default product name set by the instance initializer below; subclasses may replace it.
     */
    String goodsName;
    /**
     * Read from the launching intent; when true, leaving with back also opens the order list.
     */
    private boolean go2Orders;
    String oId;
    /**
     * Kept from the last status update so AllRefundMethod can choose which refund screen to open.
     */
    private int orderStatus;
    String orderno;
    OrderDetailPresenter presenter;
    Activity activity;
    /**
     * Set on each resume; the confirm-receipt callback uses it to re-request the detail as this
     * activity.
     */
    BaseOrderDetailActivity that;
    private Ops ops;
    TextView tv_order_state, tv_state_description;
    LinearLayout ll_order_detail_bottom;
    /**
     * Id of the first refund on a goods order; it stays 0 when there are no refunds, so the
     * generic op path then sends "0".
     */
    int refundOrderId;
    /**
     * Passed unchanged to the refund screen and to generic operations.
     */
    double amount;

    {
        goodsName = "商品名";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before setContentView so the same root view can be handed to the
        // subclass's initView.
        View layoutView = LayoutInflater.from(this).inflate(getLayoutResId(), null);
        setContentView(layoutView);
        initView(layoutView);

        oId = getIntent().getStringExtra("oId");
        go2Orders = getIntent().getBooleanExtra("go2Orders", false);
        boolean isRefundOrder = getIntent().getBooleanExtra("refundDetail", false);
        // The go2Orders flag takes priority: its title is used even when refundDetail is also
        // true; only a plain order with neither flag uses setTitle.
        if (go2Orders) {
            setTitleForOrderDetail("订单详情");
        } else {
            if (isRefundOrder) {
                setTitleForOrderDetail("退单详情");
            } else {
                setTitle("订单详情");
            }
        }
        activity = this;
        StatusBarUtil.setStatusBarColor(activity, activity.getResources().getColor(R.color.color_259bf2));
        ll_order_detail_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tv_order_state = (TextView) findViewById(R.id.tv_order_state);
        tv_state_description = (TextView) findViewById(R.id.tv_state_description);
    }


    /**
     * 订单详情(查看)
     */
    @Override
    protected void onResume() {
        super.onResume();
        that = this;
        // Runs on every resume, not only on create, so the detail reloads after returning from
        // refund, evaluation or logistics screens.
        this.presenter(this);
    }

    protected void presenter(Presenter.Callback2 callback2) {
        presenter = new OrderDetailPresenter(callback2);
        presenter.post();
    }

    protected abstract int getLayoutResId();

    protected abstract void initView(View layoutView);

    protected abstract Class getResponseClass();

    protected abstract void setData(Response response);

    public void setOrderStatus(int orderStatus, String statusName, int operationIntCode, boolean isReviewed, String completedDate) {
        this.orderStatus = orderStatus;
        tv_order_state.setText(statusName);
        String desc = getDesc(orderStatus);
        tv_state_description.setText(desc);
        // The operations come from OrderAppStatus for this status and operation code;
        // CheckIsHaveAction hides the bar when there are none.
        CheckIsHaveAction(OrderAppStatus.getInOrderStatusOperationForDetail(orderStatus, operationIntCode),
                isReviewed, completedDate);
    }

    public void setTeChanOrderStatus(OrderDetailForGoodsResponse.DataBean detail) {
        int status = detail.getStatus();
        String statusName = detail.getStatusName();
        // Status here comes from DataBean; getDesc still maps it through OrderAppStatus.
        this.orderStatus = detail.getStatus();
        this.orderStatus = status;
        this.tv_order_state.setText(statusName);
        String desc = getDesc(this.orderStatus);
        tv_state_description.setText(desc);
        List<OrderDetailForGoodsResponse.DataBean.RefundsBean> refunds = detail.getRefunds();
        boolean refundNoEmpty = ListUtils.isNotEmpty(refunds);
        // Whether refunds exist feeds the operation lookup, so a goods order with a refund can
        // offer different buttons.
        CheckIsHaveAction(OrderTechanStatus.getInOrderStatusOperationForOrderDetail(this.orderStatus, detail.isIsreviewed(),  refundNoEmpty),
                detail.isIsreviewed(),  detail.getCompletedate());
        if (refundNoEmpty)
            refundOrderId = refunds.get(0).getId();
    }


    protected String getDesc(int orderStatus) {
        // The description depends on both the status and getTag, which is empty unless a subclass
        // overrides it.
        return NotifyContent.getContentByStatus(OrderAppStatus.valueOf(orderStatus), getTag());
    }


    @Override
    public void onClick(View v) {
        // Cleared first so a view without an Ops tag, or one that is not a TextView, falls through
        // to the final branch with ops still null.
        ops = null;
        if (v.getId() == R.id.lookRefundDetail) {
            OrderDetailForRefundGoodsActivity.show(this,  getOrderNo());
        } else if (v.getId() == R.id.tvCheckEvaluate) {//查看评论
            if (getTag().equals("goods")) SpecialEvaluatActivity.showForLook(this,oId + "");
            else EvaluateActivity.showForLook(this,oId + "");
        } else {
            if (v instanceof TextView)
                ops = (Ops) v.getTag();
            //退款单:直接退款
            if (ops == Ops.APPLY_REFUND) {
                // The dialog's confirm handler reads the ops field when it is tapped, not when the
                // dialog opens; cancel does nothing.
                UIUtils.showAlertDialog(activity, "确认退款 ?","确认", "取消", new DialogInterface.OnClickListener() {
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
                if (getTag().equals("goods"))
                    SpecialEvaluatActivity.show(activity, oId);
                else EvaluateActivity.show(activity, oId,getGoodsName(),getGoodsId(),getShopId());
            } else if (ops == Ops.OverTake) {
                // The order number is posted on the "OverTake" bus channel before the receipt
                // operation runs, whether or not that operation succeeds.
                LiveEventBus.get().with("OverTake", String.class).setValue(orderno);
                OrderOpGuide.getInstance(this).op(ops, oId,
                        new IResultOfOp() {
                            @Override
                            public void onSuccess() {
                                LogUtil.e("确认收货成功");
                                ToastUtils.showToast(activity, "确认收货成功");
                                // On success the detail is fetched again so the new status and
                                // buttons show.
                                presenter(that);
                            }

                            @Override
                            public void onFail(String errMsg) {
                                LogUtil.e("确认收货失败=" + errMsg);
                                ToastUtils.showToast(activity, "确认收货失败");
                            }
                        });
            } else if (ops == Ops.AlreadySendBackGoods) {//已退货
                ReturnLogisticsActivity.show(activity, orderno + "");
            } else if (ops == Ops.LookLogistics) {//查看物流
                try {
                    LogisticsActivity.show(activity, orderno);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("查看物流失败");
                }
            } else {
                // Each Ops value without its own branch above goes through OrderOpGuide together
                // with the amount and the refund id as a string.
                OrderOpGuide.getInstance(this).op(ops, oId, amount, refundOrderId + "", new IResultOfOp() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showToast(activity, "操作成功");
                    }

                    @Override
                    public void onFail(String errMsg) {
                        LogUtil.e("操作失败=" + errMsg);
                        ToastUtils.showToast(activity, "操作失败");
                    }
                });
            }
        }
    }

    @Override
    public void back(String msg) {
        // Either way the screen renders with null data; only the toast text differs, using a
        // generic message when msg is empty.
        if (TextUtils.isEmpty(msg)) {
            UIUtils.showToast(activity, "请求错误");
            setData(null);
        } else {
            UIUtils.showToast(activity, msg);
            setData(null);
        }
    }

    @Override
    public void forward(Response response) {
        Class responseClass = getResponseClass();
        Class cls = response.getClass();
        // setData runs only when the response's runtime class is the same as, or a supertype of,
        // getResponseClass(); otherwise the response is dropped silently.
        if (cls.isAssignableFrom(responseClass)) {
            setData(response);
        }
    }

    @Override
    public void getRequestBody(JSONObject jsonObject) {
        try {
            // The user id comes from shared preferences, and 0 is used when none is stored.
            int uid = (Integer) SharedPreferencesUtils.getParam(activity, "uid", 0);
            jsonObject.put("id", oId);
            jsonObject.put("mId", uid);
            Log.d("wisely", "----------------------getRequestBody: " + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(String errMsg) {
        LogUtil.e("订单详情基础页面error=" + errMsg);
    }

    @Override
    public void onSuccess() {
        // When this activity itself acts as an IResultOfOp callback, a successful operation closes
        // the screen.
        finish();
    }

    protected String getOrderId() {
        return oId;
    }

    String getOrderNo() {
        return orderno;
    }

    private void AllRefundMethod(Ops ops) {
        //直接跳转申请退款界面,根据订单类型
        if (TextUtils.equals(getTag(), "goods")) {
            // For goods orders the status picks the overload: status 3 opens the refund screen
            // with the extra true flag, while status 6 or higher uses the three-argument call.
            if (orderStatus < 6)
                ApplyRefundActivity.show(this, getOrderNo(), amount,true);
            else
                ApplyRefundActivity.show(this, getOrderNo(), amount);
        } else {
            ApplyRefundActivity.show(this, getOrderNo(), amount);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The order list is opened after the default back handling and before finish, so the user
        // ends on the list instead of the previous screen.
        if (go2Orders)
            OrdersActivity.show(activity);
        finish();
    }

    private void CheckIsHaveAction(String[] operations, boolean isReviewed, String completedDate) {
        // Both a null and an empty operations array hide the bottom bar and build no buttons.
        boolean isHaveAction = operations != null && operations.length != 0;
        ll_order_detail_bottom.setVisibility(isHaveAction ? View.VISIBLE : View.GONE);
        if (isHaveAction) {
            // A new tool builds the buttons on each status update, and every button click goes
            // through onClick, which treats the button's tag as its Ops.
            OrderOperationTool tool = new OrderOperationTool(this, ll_order_detail_bottom, new OrderOperationTool.ClickHandler() {
                @Override
                public void mClick(View v) {
                    onClick(v);
                }
            });
            tool.makeChild(operations, isReviewed, completedDate);
        }
    }

    public abstract String getGoodsName();

    protected String getTag() {
        // The empty default keeps every "goods" branch off; a subclass returns "goods" to use the
        // product evaluation and refund paths.
        return "";
    }
    protected String getGoodsId() {return "";}
    protected String getShopId() {return "";}

}
