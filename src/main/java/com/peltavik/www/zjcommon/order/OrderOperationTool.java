/*
 * Builds the row of action buttons for an order inside the given LinearLayout from an array of
 * Chinese action labels. makeChild clears the row and, for each label it recognises, adds a styled
 * SuperTextView. Most buttons get a fixed view id and a listener that forwards the click to the
 * ClickHandler's mClick, so the handler tells actions apart by the clicked view. The
 * getBaseTextView overloads set the two looks used: filled or outlined red, or outlined grey. They
 * also set the shared size, padding, rounded corners and margin.
 */
package com.peltavik.www.zjcommon.order;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.utils.DateUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.SuperTextView;

public class OrderOperationTool {

    public Context context;
    public LinearLayout parent;
    private ClickHandler ordersHolder;
    public OrderOperationTool(Context context, LinearLayout parent, ClickHandler ordersHolder) {
        this.context = context;
        this.parent = parent;
        this.ordersHolder = ordersHolder;
    }

    public void makeChild(String[] childs, boolean isReviewed, String appointmentEndTime) {
        parent.removeAllViews();
        // After the clearing, a null or empty array leaves the row empty.
        if (childs == null || childs.length <= 0) return;
        for (int i = 0; i < childs.length; i++) {
            String child = childs[i];
            // Labels are matched exactly, and buttons appear in the order of the array. A label
            // that matches no branch adds no button.
            if (child.equals("支付") || child.equals("付款")) {
                /**
                 * 支付
                 */
                addPayView(child);
            } else if (child.equals("取消") || child.equals
                    ("取消")) {
                /**
                 * 取消订单
                 */
                addCancle(child);
            } else if (child.equals("删除")) {
                /**
                 * 删除订单
                 */
                addDelete(child);
            } else if (child.equals("点评") ||
                    child.equals("评价")) {
                /**
                 * 点评
                 */
                if (!isReviewed) {
                    // A review button is added only while the order has not yet been reviewed.
                    addEstimate(child);
                }
            } else if (child.equals("退款")) {
                /**
                 * 退款
                 */
                addRefund(child);
            } else if (child.equals("详情")) {
                /**
                 * 详情
                 */
                addDetaile(child, appointmentEndTime);
            } else if (child.equals("我已经寄回")) {
                /**
                 * 我已经寄回
                 */
                addReturnGoodsOk(child);
            } else if (child.equals("查看物流")) {
                /**
                 * 查看物流
                 */
                addLockLogistics(child);
            } else if (child.equals("确认收货")) {
                /**
                 * 收货
                 */
                addTakeGoodsOver(child);
            }else if (child.equals("取消退款")){
                cancleRefund(child);
            }else if (TextUtils.equals(child, "查看评价")){
                //查看评价不添加按钮
            }
        }
    }

    /**
     * Builds a red outlined view-review button with the id tvCheckEvaluate. makeChild adds no
     * button for that label.
     */
    private void checkEvaluate(String child) {
        SuperTextView textView = getBaseTextView(child, "#ffffff", "#f75246", "#f75246", R.id.tvCheckEvaluate);
        parent.addView(textView);
    }

    private void addPayView(String child) {
        // Filled red with white text and no border, the same style used for the sent-back button.
        SuperTextView textView = getBaseTextView(child, "#f75246", "#ffffff", null, R.id.tvPayClick);
        parent.addView(textView);
    }
    private void addCancle(String child) {
        // Grey outlined style with click forwarding, which is shared with the delete and refund
        // buttons.
        SuperTextView textView = getBaseTextView(child, R.id.tvCancelOrderClick);
        parent.addView(textView);
    }
    private void addDelete(String child) {
        SuperTextView textView = getBaseTextView(child, R.id.tvDeleteClick);
        parent.addView(textView);
    }
    private void addEstimate(String child) {
        SuperTextView textView = getBaseTextView(child, "#ffffff", "#f75246", "#f75246", R.id.tvEstimateClick);
        parent.addView(textView);
    }
    private void addLockLogistics(String child) {
        SuperTextView textView = getBaseTextView(child, "#ffffff", "#f75246", "#f75246", R.id.tvdLockLogisticsClick);
        parent.addView(textView);
    }

    private void addTakeGoodsOver(String child) {
        SuperTextView textView = getBaseTextView(child, "#ffffff", "#f75246", "#f75246", R.id.tvTakeOver);
        parent.addView(textView);
    }

    private void cancleRefund(String child) {
        SuperTextView textView = getBaseTextView(child, "#ffffff", "#f75246", "#f75246", R.id.cancleRefund);
        parent.addView(textView);
    }

    private void addDetaile(String child, String appointmentEndTime) {
        // Without an appointment end time, the details button gets the red outlined style.
        if (TextUtils.isEmpty(appointmentEndTime)) {
            SuperTextView textView = getBaseTextView(child, "#ffffff", "#f75246", "#f75246", R.id.tvdDetaileClick);
            parent.addView(textView);
            return;
        }
        Long aLong = Long.valueOf(DateUtil.getTime(appointmentEndTime));
        long currentTimeMillis = System.currentTimeMillis();
        // The details button turns grey once the current time in milliseconds exceeds the value
        // from DateUtil.getTime by more than 129600, and it stays red otherwise. For example, an
        // end time equal to now gives a gap of 0, so the button is red.
        if (currentTimeMillis - aLong > 129600L) {
            SuperTextView textView = getBaseTextView(child, R.id.tvdDetaileClick);
            parent.addView(textView);
        } else {
            SuperTextView textView = getBaseTextView(child, "#ffffff", "#f75246", "#f75246", R.id.tvdDetaileClick);
            parent.addView(textView);
        }
    }
    private void addRefund(String child) {
        SuperTextView textView = getBaseTextView(child, R.id.tvdRefundClick);
        parent.addView(textView);
    }
    private void addReturnGoodsOk(String child) {
        SuperTextView textView = getBaseTextView(child, "#f75246", "#ffffff", null, R.id.returnGoodsOk);
        parent.addView(textView);
    }

    /**
     * Gives a grey outlined button with no id and no click listener.
     */
    private SuperTextView getBaseTextView(String str) {
        SuperTextView textView = getBaseTextView(str, "#ffffff", "#999999", "#999999");
        return textView;
    }
    /**
     * Gives a grey outlined button whose id marks the action and whose clicks go to ordersHolder.
     */
    private SuperTextView getBaseTextView(String str, @IdRes int id) {
        SuperTextView textView = getBaseTextView(str, "#ffffff", "#999999", "#999999");
        textView.setId(id);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null ClickHandler from the constructor would fail only here, when a button is
                // tapped.
                ordersHolder.mClick(v);
            }
        });
        return textView;
    }
    /**
     * Gives a button with caller-chosen colours plus the id and click forwarding. A null
     * strokeColor gives a borderless button.
     */
    private SuperTextView getBaseTextView(String str, String bgColor, String txtColor, String
            strokeColor, @IdRes int id) {
        SuperTextView textView = getBaseTextView(str, bgColor,txtColor,strokeColor);
        textView.setId(id);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ordersHolder.mClick(v);
            }
        });
        return textView;
    }
    /**
     * Colours are read with Color.parseColor, which throws IllegalArgumentException on a malformed
     * string, and a null or empty stroke colour leaves the button without a border. Sizes are
     * converted from dp: 17 horizontal and 6 vertical padding, a corner radius of 3 on all four
     * corners, and a start margin of 10, with the button wrapping its text.
     */
    private SuperTextView getBaseTextView(String str, String bgColor, String txtColor, String
            strokeColor) {
        SuperTextView textView = new SuperTextView(context);
        textView.setText(str);
        textView.setTextColor(Color.parseColor(txtColor));
        textView.setTextSize(14);
        textView.setSolid(Color.parseColor(bgColor));
        if (!TextUtils.isEmpty(strokeColor)) {
            textView.setStrokeColor(Color.parseColor(strokeColor));
            textView.setStrokeWidth(UIUtils.dip2px(context, 1));
        }
        textView.setPadding(UIUtils.dip2px(context, 17), UIUtils.dip2px(context, 6), UIUtils
                .dip2px(context, 17), UIUtils.dip2px(context, 6));
        textView.setCorner(UIUtils.dip2px(context, 3));
        textView.setLeftTopCornerEnable(true);
        textView.setLeftBottomCornerEnable(true);
        textView.setRightTopCornerEnable(true);
        textView.setRightBottomCornerEnable(true);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMarginStart(UIUtils.dip2px(context, 10));
        textView.setLayoutParams(lp);
        return textView;
    }
    /**
     * Receives the clicked button view, whose id tells which action was pressed.
     */
    public interface ClickHandler {
        public void mClick(View view);
    }

}
