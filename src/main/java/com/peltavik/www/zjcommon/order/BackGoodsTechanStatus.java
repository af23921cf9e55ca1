/*
 * Maps the numeric status of a specialty-goods return order (codes 1 to 7) to display text and to
 * the buttons a detail screen shows. Each constant carries a code plus three description strings.
 * findAppVal, findServerVal and findSellerVal scan values() and return the matching string or
 * null. valueOf(int), findDesc, getStatusButtons and getInOrderStatusOperation instead switch on
 * the raw number, and each has its own fallback for unknown codes. Constants are shared single
 * instances, so the setters change what every caller sees.
 */
package com.peltavik.www.zjcommon.order;

import android.view.View;

import com.peltavik.www.zjcommon.order.op.Ops;

/**
 * 特产退货订单状态
 */
public enum BackGoodsTechanStatus {
    REFUND_AUDING(1, "退款受理中", "退款受理中", "退款受理中"),
    SELLER_UN_SEND(2, "待买家发货", "待卖家发货", "待卖家发货"),
    BUYER_UN_RECEIVED(3, "待卖家收货", "待买家收货", "待买家收货"),
    /**
     * REFUNDING shares its app text with REFUND_AUDING but not its other two texts. REFUND_CLOSED
     * and REFUND_CANCEL differ only in their code.
     */
    REFUNDING(4, "退款受理中", "退款中", "退款中"),
    REFUND_SUCCESS(5, "退款成功", "退款到账", "退款到账"),
    REFUND_CLOSED(6, "退款关闭", "退款关闭", "退款关闭"),
    REFUND_CANCEL(7, "退款关闭", "退款关闭", "退款关闭");
    private int code;
    private String appDesc;
    private String serverDesc;
    private String sellerDesc;


    /**
     * Always returns three slots, all GONE by default, and only slot 0 is ever filled. So status
     * 3, status 5 and any unknown code yield three hidden buttons. Example: status 2 makes slot 0
     * visible with Ops.AlreadySendBackGoods, while 6 and 7 both offer APPLY_REFUND again.
     */
    public static StatusButton.ButtonText[] getStatusButtons(int status) {
        StatusButton.ButtonText[] buttons = new StatusButton.ButtonText[]{
                new StatusButton.ButtonText(View.GONE, "", Ops.EVALUATE),
                new StatusButton.ButtonText(View.GONE, "", Ops.APPLY_REFUND),
                new StatusButton.ButtonText(View.GONE, "", Ops.CancleRefund),
        };
        switch (status) {
            case 7:
            case 6:
                buttons[0] = new StatusButton.ButtonText(View.VISIBLE, "再次申请退款", Ops.APPLY_REFUND);
                break;
            case 5:
                break;
            case 4:
            case 1:
                buttons[0] = new StatusButton.ButtonText(View.VISIBLE, "取消退货", Ops.CancelReturn);
                break;
            case 3:

                break;
            case 2:
                buttons[0] = new StatusButton.ButtonText(View.VISIBLE, "填写退货快递信息", Ops.AlreadySendBackGoods);
                break;
        }
        return buttons;
    }

    public int getCode() {
        return code;
    }

    /**
     * Enum constants are shared single instances, so setCode changes the code the find methods
     * match on. valueOf(int) keeps its fixed switch and is unaffected.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getServerDesc() {
        return serverDesc;
    }

    public void setServerDesc(String serverDesc) {
        this.serverDesc = serverDesc;
    }

    public String getSellerDesc() {
        return sellerDesc;
    }

    public void setSellerDesc(String sellerDesc) {
        this.sellerDesc = sellerDesc;
    }

    BackGoodsTechanStatus(int code, String appDesc, String serverDesc, String sellerDesc) {
        this.code = code;
        this.appDesc = appDesc;
        this.serverDesc = serverDesc;
        this.sellerDesc = sellerDesc;
    }

    /**
     * Maps through a hard-coded switch rather than getCode(), and returns null for any number
     * outside 1 to 7.
     */
    public static BackGoodsTechanStatus valueOf(int status) {
        BackGoodsTechanStatus util = null;
        switch (status) {
            case 1:
                util = REFUND_AUDING;
                break;
            case 2:
                util = SELLER_UN_SEND;
                break;
            case 3:
                util = BUYER_UN_RECEIVED;
                break;
            case 4:
                util = REFUNDING;
                break;
            case 5:
                util = REFUND_SUCCESS;
                break;
            case 6:
                util = REFUND_CLOSED;
                break;
            case 7:
                util = REFUND_CANCEL;
                break;
        }
        return util;
    }


    /**
     * Groups codes like getStatusButtons: 6 and 7 share text, as do 4 and 1, and 2 and 3 carry
     * identical text. Unknown codes give an empty string, not null.
     */
    public static String findDesc(int orderStatusCode) {
        String s = "";
        switch (orderStatusCode) {
            case 7:
            case 6:
                s = "商家关闭了退款申请";
                break;
            case 5:
                s = "退款将在1-7个工作日内退回到支付账户";
                break;
            case 4:
            case 1:
                s = "退款正在处理中，请耐心等待";
                break;
            case 3:
                s = "请将退货商品发给商户，商户确认后退款";
                break;
            case 2:
                s = "请将退货商品发给商户，商户确认后退款";
                break;
        }
        return s;
    }

    /**
     * Linear scan where the first match wins. Returns null when no constant has this code, so
     * callers showing the text must handle null.
     */
    public static String findAppVal(int code) {
        BackGoodsTechanStatus[] statuses = BackGoodsTechanStatus.values();
        String appVal = null;
        for (BackGoodsTechanStatus status : statuses) {
            if (code == status.getCode()) {
                appVal = status.getAppDesc();
                break;
            }
        }
        return appVal;
    }

    public static String findServerVal(int code) {
        BackGoodsTechanStatus[] statuses = BackGoodsTechanStatus.values();
        String serverVal = null;
        for (BackGoodsTechanStatus status : statuses) {
            if (code == status.getCode()) {
                serverVal = status.getServerDesc();
                break;
            }
        }
        return serverVal;
    }

    public static String findSellerVal(int code) {
        BackGoodsTechanStatus[] statuses = BackGoodsTechanStatus.values();
        String sellerVal = null;
        for (BackGoodsTechanStatus status : statuses) {
            if (code == status.getCode()) {
                sellerVal = status.getSellerDesc();
                break;
            }
        }
        return sellerVal;
    }

    /**
     * Status 3 yields an empty array, meaning no operations, while an unknown status yields null;
     * callers must tell the two apart.
     */
    public static String[] getInOrderStatusOperation(int orderStatus) {
        String[] res = null;
        switch (orderStatus) {
            case 1:
                res = new String[]{"取消退款"};
                break;
            case 2:
                res = new String[]{"我已经寄回"};
                break;
            case 3:
                res = new String[0];
                break;
            case 4:
                res = new String[]{"取消退款"};
                break;
            case 5:
                res = new String[]{"删除"};
                break;
            case 6:
                res = new String[]{"删除"};
                break;
            case 7:
                res = new String[]{"删除"};
                break;
        }
        return res;
    }
}
