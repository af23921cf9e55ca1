/*
 * Maps each status value from four separate status types (app orders, shop orders, refunds, goods
 * returns) to the set of action buttons shown for it. Each constant pairs one status value with an
 * array of ButtonText entries. Each entry holds an Android View visibility flag, a label and the
 * Ops action it triggers. The overloaded constructors fill only the field for their status type
 * and leave the other three null. Each getButtonText overload scans values() in declaration order
 * and returns the array of the first constant whose matching field fits the argument, or null when
 * none does.
 */
package com.peltavik.www.zjcommon.order;

import android.view.View;

import com.peltavik.www.zjcommon.order.op.Ops;

/**
 * Most rows hold three entries in fixed slots, and unused slots stay in the array with View.GONE.
 * Lookups hand back the array exactly as written here, so reordering the entries in a row changes
 * which slot each button lands in.
 */
public enum StatusButton {


    //app
    UN_PAY(OrderAppStatus.UN_PAY, new ButtonText[]{new ButtonText(View.VISIBLE, "取消", Ops.CANCEL), new ButtonText(View.VISIBLE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    CANCELED(OrderAppStatus.CANCELED, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    PAY_FAIL(OrderAppStatus.PAY_FAIL, new ButtonText[]{new ButtonText(View.VISIBLE, "取消", Ops.CANCEL), new ButtonText(View.VISIBLE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    OVER_TIME_CANCEL(OrderAppStatus.OVER_TIME_CANCEL, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    /**
     * Slot 0 here carries the visible refund entry, and slot 2 holds a second APPLY_REFUND entry
     * that stays hidden.
     */
    PAYED(OrderAppStatus.PAYED, new ButtonText[]{new ButtonText(View.VISIBLE, "申请退款", Ops.APPLY_REFUND), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    UN_SURE_OVERTIME(OrderAppStatus.UN_SURE_OVERTIME, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),

    ORDER_SUCESS(OrderAppStatus.ORDER_SUCESS, new ButtonText[]{new ButtonText(View.VISIBLE, "申请退款", Ops.APPLY_REFUND), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    ORDER_FAIL(OrderAppStatus.ORDER_FAIL, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    DONE(OrderAppStatus.DONE, new ButtonText[]{new ButtonText(View.VISIBLE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    BACK_SURE(OrderAppStatus.BACK_SURE, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    BACKING(OrderAppStatus.BACKING, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    BACKED(OrderAppStatus.BACKED, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    //商城订单
    UN_PAY_GOODS(OrderTechanStatus.UN_PAY, new ButtonText[]{new ButtonText(View.VISIBLE, "取消", Ops.CANCEL), new ButtonText(View.VISIBLE, "付款", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    CANCELED_GOODS(OrderTechanStatus.CANCELED, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    PAY_FAIL_GOODS(OrderTechanStatus.PAY_FAIL, new ButtonText[]{new ButtonText(View.VISIBLE, "取消", Ops.CANCEL), new ButtonText(View.VISIBLE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    OVER_TIME_CANCEL_GOODS(OrderTechanStatus.OVER_TIME_CANCEL, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    UN_SEND_GOODS(OrderTechanStatus.UN_SEND, new ButtonText[]{new ButtonText(View.VISIBLE, "退款", Ops.APPLY_REFUND), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    /**
     * Only this row sets all three slots to View.VISIBLE: refund, confirm receipt (OverTake) and
     * view logistics (LookLogistics).
     */
    SENDED_GOODS(OrderTechanStatus.SENDED, new ButtonText[]{new ButtonText(View.VISIBLE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "确认收货", Ops.OverTake), new ButtonText(View.VISIBLE, "查看物流", Ops.LookLogistics)}),
    ORDER_SUCESS_GOODS(OrderTechanStatus.ORDER_SUCESS, new ButtonText[]{new ButtonText(View.VISIBLE, "评价", Ops.EVALUATE), new ButtonText(View.VISIBLE, "退款", Ops.APPLY_REFUND), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    DONE_GOODS(OrderTechanStatus.DONE, new ButtonText[]{new ButtonText(View.VISIBLE, "评价", Ops.EVALUATE), new ButtonText(View.VISIBLE, "退款", Ops.APPLY_REFUND), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    PINGJIA_GOODS(OrderTechanStatus.PINGJIA, new ButtonText[]{new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder), new ButtonText(View.VISIBLE, "退款", Ops.APPLY_REFUND), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    //商城申请退款
    REFUND_AUDING(RefundStatus.REFUND_AUDING, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "取消退款", Ops.CancleRefund)}),
    /**
     * In the refund rows, slots 0 and 1 stay hidden, so slot 2 alone decides what shows:
     * cancel-refund while the refund is still open, delete once it has ended.
     */
    REFUNDING(RefundStatus.REFUNDING, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "取消退款", Ops.CancleRefund)}),
    REFUND_SUCCESS(RefundStatus.REFUND_SUCCESS, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder)}),
    REFUND_CLOSED(RefundStatus.REFUND_CLOSED, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder)}),
    REFUND_CANCEL(RefundStatus.REFUND_CANCEL, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder)}),
    //退货状态
    REFUND_AUDING_BackGoods(BackGoodsTechanStatus.REFUND_AUDING, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "取消退款", Ops.CancleRefund)}),
    SELLER_UN_SEND(BackGoodsTechanStatus.SELLER_UN_SEND, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "填写退货信息", Ops.AlreadySendBackGoods)}),
    /**
     * The array is empty, not null. The lookup therefore returns a zero-length array for this
     * status, which is distinct from the null returned for a status with no row.
     */
    BUYER_UN_RECEIVED(BackGoodsTechanStatus.BUYER_UN_RECEIVED, new ButtonText[]{}),
    REFUNDING_BackGoods(BackGoodsTechanStatus.REFUNDING, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "取消退款", Ops.CancleRefund)}),
    REFUND_SUCCESS_BackGoods(BackGoodsTechanStatus.REFUND_SUCCESS, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder)}),
    REFUND_CLOSED_BackGoods(BackGoodsTechanStatus.REFUND_CLOSED, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder)}),
    REFUND_CANCEL_BackGoods(BackGoodsTechanStatus.REFUND_CANCEL, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder)});

    /**
     * Set only by the OrderAppStatus constructor and null on every other constant, which is why
     * the app lookup checks for null before reading the code.
     */
    private OrderAppStatus status;
    /**
     * Set only by the OrderTechanStatus constructor and null on all other rows.
     */
    private OrderTechanStatus techanStatus;

    /**
     * Set only by the BackGoodsTechanStatus constructor; null everywhere else.
     */
    private BackGoodsTechanStatus backGoodsTechanStatus;
    /**
     * Set only by the RefundStatus constructor; null everywhere else.
     */
    private RefundStatus refundTechanStatus;
    /**
     * The lookups return this array itself rather than a copy, so a caller that writes into it
     * changes what later lookups for the same status return.
     */
    private ButtonText[] buttonText;

    /**
     * The compiler picks among the four overloads by the static type of the first argument. That
     * choice places a row in exactly one of the four lookup tables.
     */
    StatusButton(OrderAppStatus status, ButtonText[] buttonText) {
        this.status = status;
        this.buttonText = buttonText;
    }

    StatusButton(OrderTechanStatus status, ButtonText[] buttonText) {
        this.techanStatus = status;
        this.buttonText = buttonText;
    }

    StatusButton(RefundStatus status, ButtonText[] buttonText) {
        this.refundTechanStatus = status;
        this.buttonText = buttonText;
    }

    StatusButton(BackGoodsTechanStatus status, ButtonText[] buttonText) {
        this.backGoodsTechanStatus = status;
        this.buttonText = buttonText;
    }

    /**
     * The status must be non-null, because getCode() is called on it in the comparison. Rows match
     * by code rather than by identity, so several OrderAppStatus values sharing a code would all
     * resolve to the earliest such row.
     */
    public static ButtonText[] getButtonText(OrderAppStatus status) {
        for (StatusButton sb : values()) {
            // The loop reads sb.status on each constant in declaration order, and only the app
            // rows set it. Constants that leave it unset are skipped.
            if (sb.status != null && status.getCode()==(sb.status.getCode())) {
                return sb.buttonText;
            }
        }
        // Reached when no app row carries the argument's code.
        return null;
    }

    /**
     * Rows match with ==, so the argument must be the same instance stored in a row. The first
     * match in declaration order wins.
     */
    public static ButtonText[] getButtonText(OrderTechanStatus status) {
        for (StatusButton sb : values()) {
            if (sb.techanStatus == status) {
                return sb.buttonText;
            }
        }
        return null;
    }

    /**
     * Same linear scan as the other lookups, over the refundTechanStatus field.
     */
    public static ButtonText[] getButtonText(RefundStatus status) {
        for (StatusButton sb : values()) {
            if (sb.refundTechanStatus == status) {
                return sb.buttonText;
            }
        }
        return null;
    }

    /**
     * The scan stops at the first match. BUYER_UN_RECEIVED yields its empty array here rather than
     * null.
     */
    public static ButtonText[] getButtonText(BackGoodsTechanStatus status) {
        for (StatusButton sb : values()) {
            if (sb.backGoodsTechanStatus == status) {
                return sb.buttonText;
            }
        }
        return null;
    }

    /**
     * The fields are package-private and have no accessors, so only code in this package can read
     * them. Every row in this enum sets visibility to either View.VISIBLE or View.GONE.
     */
    public static class ButtonText {
        int visibility;
        String text;
        Ops ops;

        /**
         * Stores the three values as given, with no checks; a null text or ops is kept as is.
         */
        public ButtonText(int visibility, String text, Ops ops) {
            this.visibility = visibility;
            this.text = text;
            this.ops = ops;
        }
    }

}
