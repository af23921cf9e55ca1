/*
 * Builds the row of order action buttons inside a LinearLayout. makeChild clears the row and maps
 * each action label to a builder method. Each builder gets a styled SuperTextView from a
 * getBaseTextView overload, optionally tags it with an Ops constant, and appends it to the row.
 * The context and parent from the constructor are shared by every builder, and all clickable
 * buttons forward clicks to the single ClickHandler. Call makeChild again whenever the order's
 * actions change, since it rebuilds the row from scratch.
 */
package com.peltavik.www.zhcommon.order;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.order.op.Ops;
import com.peltavik.www.zhcommon.utils.DateUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.SuperTextView;

public class OrderOperationTool {


    /**
     * The row that makeChild empties and refills; buttons become its direct children and carry
     * LinearLayout params.
     */
    public LinearLayout parent;
    /**
     * Used both to construct each SuperTextView and to convert dp values to pixels through
     * UIUtils.dip2px.
     */
    public Context context;
    /**
     * The single receiver for every clickable button; it gets the clicked view, whose id and,
     * where set, Ops tag identify the action.
     */
    private ClickHandler clickHandler;


    public interface ClickHandler {
        void mClick(View view);
    }


    public OrderOperationTool(Context context, LinearLayout parent, ClickHandler clickHandler) {
        this.context = context;
        this.parent = parent;
        this.clickHandler = clickHandler;
    }

    /**
     * 根据操作类型生成操作栏按钮
     *
     * @param item         操作类型的集合
     * @param hideEvaluate 为 true 时不显示评价按钮
     * @param orderTime    下单时间
     */
    public void makeChild(String[] item, boolean hideEvaluate, String orderTime) {
        // Clearing happens before the empty check, so a null or empty array leaves the bar with no
        // buttons rather than with the previous ones.
        parent.removeAllViews();
        if (item == null || item.length <= 0) {
            return;
        }
        // Buttons appear in array order. A label that matches no branch is skipped, and a repeated
        // label yields a second button with the same view id. Every entry must be non-null because
        // equals is called on it.
        for (int i = 0; i < item.length; i++) {
            String ite = item[i];
            if (ite.equals("付款") || ite.equals("支付")) {
                addPayView(ite);
            } else if (ite.equals("删除")) {
                addDelete(ite);
            } else if (ite.equals("取消") || ite.equals("取消订单")) {
                addCancle(ite);
            } else if (ite.equals("评价") || ite.equals("点评")) {
                // hideEvaluate drops only the 评价/点评 button; a 查看评价 entry is still shown by its own
                // branch below.
                if (!hideEvaluate) {
                    addEstimate(ite);
                }
            } else if (ite.equals("退款") || ite.equals("再次申请退款")) {
                addRefund(ite);
            } else if (ite.equals("详情")) {
                addDetaile(ite, orderTime);
            } else if (ite.equals("查看物流")) {
                addLockLogistics(ite);
            } else if (ite.equals("确认收货")) {
                addTakeGoodsOver(ite);
            } else if (ite.equals("取消退款")) {
                cancleRefund(ite);
            } else if (TextUtils.equals(ite, "查看评价")) {
                checkEvaluate(ite);
            } else if (TextUtils.equals(ite, "填写退货快递信息")) {
                ReturnGoodsLogistics(ite);
            } else if (TextUtils.equals(ite, "查看退款")) {
                lookRefundDetail(ite);
            }
        }
    }

    /**
     * 查看评价
     *
     * @param evaluat
     */
    private void checkEvaluate(String evaluat) {
        // No Ops tag is set, so only the view id R.id.tvCheckEvaluate tells this button apart in
        // the handler.
        SuperTextView baseTextView = getBaseTextView(evaluat, "#ffffff", "#f75246", "#f75246", R.id.tvCheckEvaluate);
        parent.addView(baseTextView);
    }

    /**
     * 立即支付
     *
     * @param pay
     */
    private void addPayView(String pay) {
        // A null stroke color means this filled #f75246 button is drawn without a border, unlike
        // the white outlined buttons.
        SuperTextView baseTextView = getBaseTextView(pay, "#f75246", "#ffffff", null, R.id.tvPayClick);
        baseTextView.setTag(Ops.PAY);
        parent.addView(baseTextView);
    }

    /**
     * 取消订单
     *
     * @param cancle
     */
    private void addCancle(String cancle) {
        // The id-only overload gives cancel the grey #999999 outline on white, the same look as
        // delete and an expired detail button.
        SuperTextView baseTextView = getBaseTextView(cancle, R.id.tvCancelOrderClick);
        baseTextView.setTag(Ops.CANCEL);
        parent.addView(baseTextView);
    }

    /**
     * 删除订单
     *
     * @param delete
     */
    private void addDelete(String delete) {
        SuperTextView baseTextView = getBaseTextView(delete, R.id.tvDeleteClick);
        baseTextView.setTag(Ops.DeleteOrder);
        parent.addView(baseTextView);
    }

    /**
     * 评价
     *
     * @param estimate
     */
    private void addEstimate(String estimate) {
        SuperTextView baseTextView = getBaseTextView(estimate, "#ffffff", "#f75246", "#f75246", R.id.tvEstimateClick);
        baseTextView.setTag(Ops.EVALUATE);
        parent.addView(baseTextView);
    }

    /**
     * 查看物流
     *
     * @param lockLogisticsClick
     */
    private void addLockLogistics(String lockLogisticsClick) {
        SuperTextView baseTextView = getBaseTextView(lockLogisticsClick, "#ffffff", "#f75246", "#f75246", R.id.tvdLockLogisticsClick);
        baseTextView.setTag(Ops.LookLogistics);
        parent.addView(baseTextView);
    }

    /**
     * 确认收货
     *
     * @param takeGoodsClick
     */
    private void addTakeGoodsOver(String takeGoodsClick) {
        SuperTextView baseTextView = getBaseTextView(takeGoodsClick, "#ffffff", "#f75246", "#f75246", R.id.tvTakeOver);
        baseTextView.setTag(Ops.OverTake);
        parent.addView(baseTextView);
    }

    /**
     * 取消退款
     *
     * @param text :字符串:取消退款
     */
    private void cancleRefund(String text) {
        SuperTextView baseTextView = getBaseTextView(text, "#ffffff", "#f75246", "#f75246", R.id.cancleRefund);
        baseTextView.setTag(Ops.CancleRefund);
        parent.addView(baseTextView);
    }


    /**
     * 详情
     *
     * @param detaile
     * @param orderTime
     */
    private void addDetaile(String detaile, String orderTime) {

        // Without an order time there is nothing to compare, so the detail button gets the
        // outlined #f75246 style.
        if (TextUtils.isEmpty(orderTime)) {
            SuperTextView baseTextView = getBaseTextView(detaile, "#ffffff", "#f75246", "#f75246", R.id.tvdDetaileClick);
            parent.addView(baseTextView);
            return;
        }
        // If Long.valueOf throws, time stays 0. The difference below is then the full current
        // epoch millis, which is far above the limit, so the grey style is chosen.
        Long time = 0L;
        try {
            time = Long.valueOf(DateUtil.getTime(orderTime));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The limit is 1440 × 90 × 60 × 1000 = 7,776,000,000 ms, which is 90 days of 1440 minutes.
        // An order placed 100 days ago is about 8,640,000,000 ms old and gets the grey button. One
        // placed 10 days ago gets the #f75246 outline. Neither branch sets a tag.
        if (1440L * 90 * 60 * 1000 < System.currentTimeMillis() - time) {  //超过时限显示为灰色按钮
            SuperTextView baseTextView = getBaseTextView(detaile, R.id.tvdDetaileClick);
            parent.addView(baseTextView);
        } else {
            SuperTextView baseTextView = getBaseTextView(detaile, "#ffffff", "#f75246", "#f75246", R.id.tvdDetaileClick);
            parent.addView(baseTextView);
        }
    }

    /**
     * 退款
     *
     * @param refund
     */
    private void addRefund(String refund) {
        // Refund shares the pay button's filled, borderless style.
        SuperTextView baseTextView = getBaseTextView(refund, "#f75246", "#ffffff", null, R.id.tvdRefundClick);
        baseTextView.setTag(Ops.APPLY_REFUND);
        parent.addView(baseTextView);
    }

    /**
     * 填写退货快递信息
     */
    private void ReturnGoodsLogistics(String refund) {
        // Carries the AlreadySendBackGoods tag under the returnGoodsLogistics id.
        SuperTextView baseTextView = getBaseTextView(refund, "#ffffff", "#f75246", "#f75246", R.id.returnGoodsLogistics);
        baseTextView.setTag(Ops.AlreadySendBackGoods);
        parent.addView(baseTextView);

    }


    /**
     * 查看退款
     */
    private void lookRefundDetail(String text) {
        // This filled button has no tag, so only R.id.lookRefundDetail identifies it.
        SuperTextView baseTextView = getBaseTextView(text, "#f75246", "#ffffff", null, R.id.lookRefundDetail);
        parent.addView(baseTextView);
    }

    /**
     * 灰色边框的默认样式
     *
     * @param s
     * @return
     */
    private SuperTextView getBaseTextView(String s) {

        // Grey outline on white with no id and no click listener, so a click on such a view
        // reaches no handler.
        return getBaseTextView(s, "#ffffff", "#999999", "#999999");
    }

    /**
     * Same grey outline style, plus an id and a listener that hands the view to clickHandler.
     */
    private SuperTextView getBaseTextView(String s, @IdRes int id) {
        SuperTextView baseTextView = getBaseTextView(s, "#ffffff", "#999999", "#999999");
        baseTextView.setId(id);
        baseTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The constructor does not check clickHandler, so it must be non-null by the time
                // a button is clicked.
                clickHandler.mClick(view);
            }
        });
        return baseTextView;
    }


    /**
     * @param s
     * @param solidswt     背景色
     * @param colorswt     文字颜色
     * @param stroveclorst 边框颜色
     * @return
     */
    private SuperTextView getBaseTextView(String s, String solidswt, String colorswt, String stroveclorst, @IdRes int id) {
        // The id set here is the only identity of buttons that are built without an Ops tag.
        SuperTextView baseTextView = getBaseTextView(s, solidswt, colorswt, stroveclorst);
        baseTextView.setId(id);
        baseTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickHandler.mClick(view);
            }
        });
        return baseTextView;
    }

    /**
     * @param s
     * @param solidswt     背景色
     * @param colorswt     文字颜色
     * @param stroveclorst 边框颜色，为空时不画边框
     * @return
     */
    private SuperTextView getBaseTextView(String s, String solidswt, String colorswt, String stroveclorst) {
        // Every color string must be one Color.parseColor accepts, such as "#rrggbb"; otherwise it
        // throws IllegalArgumentException and no button is built.
        SuperTextView baseTextView = new SuperTextView(context);
        baseTextView.setText(s);
        baseTextView.setTextColor(Color.parseColor(colorswt));
        baseTextView.setTextSize(14);
        baseTextView.setSolid(Color.parseColor(solidswt));
        // An empty or null stroke color skips the border entirely; otherwise a 1dp stroke is
        // drawn.
        if (!TextUtils.isEmpty(stroveclorst)) {
            baseTextView.setStrokeColor(Color.parseColor(stroveclorst));
            baseTextView.setStrokeWidth(UIUtils.dip2px(context, 1));
        }
        // Padding is 17dp horizontally and 6dp vertically. Together with the 3dp corner enabled on
        // all four corners, this gives every button the same rounded pill shape.
        baseTextView.setPadding(UIUtils.dip2px(context, 17), UIUtils.dip2px(context, 6), UIUtils.dip2px(context, 17), UIUtils.dip2px(context, 6));
        baseTextView.setCorner(UIUtils.dip2px(context, 3));
        baseTextView.setLeftTopCornerEnable(true);
        baseTextView.setLeftBottomCornerEnable(true);
        baseTextView.setRightTopCornerEnable(true);
        baseTextView.setRightBottomCornerEnable(true);
        // The wrap_content size keeps each button as wide as its label. The 10dp start margin also
        // applies to the first button in the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(UIUtils.dip2px(context, 10));
        baseTextView.setLayoutParams(layoutParams);
        return baseTextView;
    }

}
