/*
 * Maps each order status to the action buttons shown for it. Each entry holds one status, taken
 * from one of four separate status enums, plus an array of ButtonText records, each giving an
 * Android visibility, a label and the Ops action to run. Each of the four constructors fills
 * exactly one status field and leaves the other three null, so every entry belongs to a single
 * status family. The static getButtonText overloads scan values() in declaration order and return
 * the array of the first entry whose field for that family matches, or null when none does.
 */
package com.peltavik.www.zhcommon.order;

import android.view.View;

import com.peltavik.www.zhcommon.order.op.Ops;

public enum StatusButton {
    /**
     * Most entries list three buttons in fixed slots. A slot whose visibility is View.GONE still
     * carries a label and an Ops value, so hidden slots keep a complete record.
     */
    UN_PAY(OrderAppStatus.UN_PAY, new ButtonText[]{new ButtonText(View.VISIBLE, "取消", Ops.CANCEL), new ButtonText(View.VISIBLE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    CANCELED(OrderAppStatus.CANCELED, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    PAY_FAIL(OrderAppStatus.PAY_FAIL, new ButtonText[]{new ButtonText(View.VISIBLE, "取消", Ops.CANCEL), new ButtonText(View.VISIBLE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    OVER_TIME_CANCEL(OrderAppStatus.OVER_TIME_CANCEL, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    /**
     * Only the first slot is visible here, and it holds the refund action. The third slot repeats
     * the same refund label and Ops value but stays hidden.
     */
    PAYED(OrderAppStatus.PAYED, new ButtonText[]{new ButtonText(View.VISIBLE, "申请退款", Ops.APPLY_REFUND), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    UN_SURE_OVERTIME(OrderAppStatus.UN_SURE_OVERTIME, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    ORDER_SUCESS(OrderAppStatus.ORDER_SUCESS, new ButtonText[]{new ButtonText(View.VISIBLE, "申请退款", Ops.APPLY_REFUND), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    ORDER_FAIL(OrderAppStatus.ORDER_FAIL, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    DONE(OrderAppStatus.DONE, new ButtonText[]{new ButtonText(View.VISIBLE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    BACK_SURE(OrderAppStatus.BACK_SURE, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    BACKING(OrderAppStatus.BACKING, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    BACKED(OrderAppStatus.BACKED, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    /**
     * This entry uses OrderTechanStatus.UN_PAY, so only the OrderTechanStatus overload of
     * getButtonText can find it. It stays separate from UN_PAY above, even though both share a
     * constant name.
     */
    UN_PAY_GOODS(OrderTechanStatus.UN_PAY, new ButtonText[]{new ButtonText(View.VISIBLE, "取消", Ops.CANCEL), new ButtonText(View.VISIBLE, "付款", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    CANCELED_GOODS(OrderTechanStatus.CANCELED, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    PAY_FAIL_GOODS(OrderTechanStatus.PAY_FAIL, new ButtonText[]{new ButtonText(View.VISIBLE, "取消", Ops.CANCEL), new ButtonText(View.VISIBLE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    OVER_TIME_CANCEL_GOODS(OrderTechanStatus.OVER_TIME_CANCEL, new ButtonText[]{new ButtonText(View.GONE, "取消", Ops.CANCEL), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    UN_SEND_GOODS(OrderTechanStatus.UN_SEND, new ButtonText[]{new ButtonText(View.VISIBLE, "退款", Ops.APPLY_REFUND), new ButtonText(View.GONE, "支付", Ops.PAY), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    /**
     * This is the only entry with all three slots visible: refund, confirm receipt and view
     * logistics.
     */
    SENDED_GOODS(OrderTechanStatus.SENDED, new ButtonText[]{new ButtonText(View.VISIBLE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "确认收货", Ops.OverTake), new ButtonText(View.VISIBLE, "查看物流", Ops.LookLogistics)}),
    ORDER_SUCESS_GOODS(OrderTechanStatus.ORDER_SUCESS, new ButtonText[]{new ButtonText(View.VISIBLE, "评价", Ops.EVALUATE), new ButtonText(View.VISIBLE, "退款", Ops.APPLY_REFUND), new ButtonText(View.GONE, "申请退款", Ops.APPLY_REFUND)}),
    /**
     * In the refund and return entries, the first two slots are hidden and the one visible button
     * sits in the last slot, index 2.
     */
    REFUND_AUDING(RefundSpecialStatus.REFUND_AUDING, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "取消退款", Ops.CancleRefund)}),
    REFUNDING(RefundSpecialStatus.REFUNDING, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "取消退款", Ops.CancleRefund)}),
    REFUND_SUCCESS(RefundSpecialStatus.REFUND_SUCCESS, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder)}),
    REFUND_CLOSED(RefundSpecialStatus.REFUND_CLOSED, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder)}),
    REFUND_CANCEL(RefundSpecialStatus.REFUND_CANCEL, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder)}),
    REFUND_AUDING_BackGoods(BackGoodsTechanStatus.REFUND_AUDING, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "取消退款", Ops.CancleRefund)}),
    SELLER_UN_SEND(BackGoodsTechanStatus.SELLER_UN_SEND, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "填写退货信息", Ops.AlreadySendBackGoods)}),
    /**
     * The array is empty, not null. Looking up BUYER_UN_RECEIVED returns an array of length 0, so
     * a null check passes, but reading any fixed slot index would throw
     * ArrayIndexOutOfBoundsException.
     */
    BUYER_UN_RECEIVED(BackGoodsTechanStatus.BUYER_UN_RECEIVED, new ButtonText[]{}),
    REFUNDING_BackGoods(BackGoodsTechanStatus.REFUNDING, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "取消退款", Ops.CancleRefund)}),
    REFUND_SUCCESS_BackGoods(BackGoodsTechanStatus.REFUND_SUCCESS, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder)}),
    REFUND_CLOSED_BackGoods(BackGoodsTechanStatus.REFUND_CLOSED, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder)}),
    REFUND_CANCEL_BackGoods(BackGoodsTechanStatus.REFUND_CANCEL, new ButtonText[]{new ButtonText(View.GONE, "评价", Ops.EVALUATE), new ButtonText(View.GONE, "退款", Ops.APPLY_REFUND), new ButtonText(View.VISIBLE, "删除", Ops.DeleteOrder)});
    /**
     * Exactly one of these four fields is non-null in each entry; which one depends on the
     * constructor the entry used.
     */
    private OrderAppStatus status;
    private OrderTechanStatus techanStatus;
    private RefundSpecialStatus refundTechanStatus;
    private BackGoodsTechanStatus backGoodsTechanStatus;
    /**
     * The lookups return this array itself, so any change a caller makes to it or its elements is
     * seen by every later lookup of the same entry.
     */
    private ButtonText[] buttonText;

    /**
     * This is chosen by overload resolution on the first argument's type. It sets only status, so
     * techanStatus, refundTechanStatus and backGoodsTechanStatus stay null.
     */
    StatusButton(OrderAppStatus statusEnum, ButtonText[] buttonText) {
        this.status = statusEnum;
        this.buttonText = buttonText;
    }

    StatusButton(OrderTechanStatus statusEnum, ButtonText[] buttonText) {
        this.techanStatus = statusEnum;
        this.buttonText = buttonText;
    }

    StatusButton(RefundSpecialStatus refundTechanStatus, ButtonText[] buttonText) {
        this.refundTechanStatus = refundTechanStatus;
        this.buttonText = buttonText;
    }

    StatusButton(BackGoodsTechanStatus backGoodsTechanStatus, ButtonText[] buttonText) {
        this.backGoodsTechanStatus = backGoodsTechanStatus;
        this.buttonText = buttonText;
    }

    /**
     * Matching is by getCode(), not by identity, and entries whose status is null are skipped
     * first. Passing DONE walks UN_PAY through BACK_SURE, then matches at DONE. A null argument
     * throws NullPointerException at the first entry, UN_PAY, because that entry's status is
     * non-null.
     */
    public static ButtonText[] getButtonText(OrderAppStatus status) {
        for (StatusButton statusButton : values()) {
            if (statusButton.status != null && status.getCode() == statusButton.status.getCode())
                return statusButton.buttonText;
        }
        // This is reached for any OrderAppStatus whose code matches no entry.
        return null;
    }

    /**
     * Matching is by reference (==) and has no null guard. Passing null therefore matches the
     * first entry whose techanStatus is null, which is UN_PAY, and returns that entry's buttons
     * instead of null.
     */
    public static ButtonText[] getButtonText(OrderTechanStatus status) {
        for (StatusButton statusButton : values()) {
            if (statusButton.techanStatus == status)
                return statusButton.buttonText;
        }
        return null;
    }


    /**
     * As in the other reference-matching overloads, a null argument matches UN_PAY, whose
     * refundTechanStatus is null, and returns that entry's array.
     */
    public static ButtonText[] getButtonText(RefundSpecialStatus status) {
        for (StatusButton statusButton : values()) {
            if (statusButton.refundTechanStatus == status)
                return statusButton.buttonText;
        }
        return null;
    }

    /**
     * A null argument matches UN_PAY here too. BUYER_UN_RECEIVED returns its empty array, not
     * null.
     */
    public static ButtonText[] getButtonText(BackGoodsTechanStatus status) {
        for (StatusButton statusButton : values()) {
            if (statusButton.backGoodsTechanStatus == status)
                return statusButton.buttonText;
        }
        return null;
    }

    /**
     * The fields have package-private access and no getters, so they can only be read directly
     * from code in this package.
     */
    public static class ButtonText {
        /**
         * Every entry passes either View.VISIBLE or View.GONE here, so the value can be passed
         * straight to View.setVisibility.
         */
        int visibility;
        String text;
        /**
         * This names the action to run when the button is pressed. It is set even on hidden slots.
         */
        Ops ops;

        public ButtonText(int visibility, String text, Ops ops) {
            this.visibility = visibility;
            this.text = text;
            this.ops = ops;
        }
    }
}
