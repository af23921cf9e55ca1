/*
 * Maps the seven numeric states of a buyer's return or refund (1 to 7) to display texts and to the
 * actions offered in each state. Each constant holds a code, an app-side text, and server and
 * seller texts. valueOf, getStatusButtons, getInOrderStatusOperation and findDesc match codes
 * through fixed switches, while findAppVal, findServerVal and findSellerVal scan the constants'
 * current codes. For an unknown code, most lookups return null, but findDesc returns an empty
 * string and getStatusButtons returns all-hidden buttons.
 */
package com.peltavik.www.zhcommon.order;

import android.view.View;

import com.peltavik.www.zhcommon.order.op.Ops;

public enum BackGoodsTechanStatus {
    REFUND_AUDING(1, "退款受理中", "退款受理中", "退款受理中"),
    SELLER_UN_SEND(2, "待买家发货", "待卖家发货", "待卖家发货"),
    BUYER_UN_RECEIVED(3, "待卖家收货", "待买家收货", "待买家收货"),
    REFUNDING(4, "退款受理中", "退款中", "退款中"),
    REFUND_SUCCESS(5, "退款成功", "退款到账", "退款到账"),
    REFUND_CLOSED(6, "退款关闭", "退款关闭", "退款关闭"),
    REFUND_CANCEL(7, "退款关闭", "退款关闭", "退款关闭");

    /**
     * The numeric state, which findAppVal, findServerVal and findSellerVal match against.
     */
    private int code;//code
    /**
     * App-side text; it differs from the other two texts for codes 2 to 5, for example code 2
     * reads 待买家发货 here but 待卖家发货 in the other two.
     */
    private String appDesc;//Android
    /**
     * serverDesc and sellerDesc hold the same text in every constant.
     */
    private String serverDesc;//Server
    private String sellerDesc;

    /**
     * Builds a new three-slot array on each call, with every slot hidden and its text empty, and
     * only slot 0 is ever replaced. Codes 1 and 4 offer cancelling the return, 2 offers entering
     * the return shipment details, and 6 and 7 offer applying again through Ops.APPLY_REFUND.
     * Codes 3, 5 and any unknown code leave every slot hidden. For example, code 6 gives a visible
     * slot 0 labelled 再次申请退款.
     */
    public static StatusButton.ButtonText[] getStatusButtons(int code) {
        StatusButton.ButtonText[] buttons = new StatusButton.ButtonText[]{
                new StatusButton.ButtonText(View.GONE, "", Ops.EVALUATE),
                new StatusButton.ButtonText(View.GONE, "", Ops.APPLY_REFUND),
                new StatusButton.ButtonText(View.GONE, "", Ops.CancleRefund)
        };
        switch (code) {
            case 1:
                buttons[0] = new StatusButton.ButtonText(View.VISIBLE, "取消退货", Ops.CancelReturn);
                break;
            case 2:

                buttons[0] = new StatusButton.ButtonText(View.VISIBLE, "填写退货快递信息", Ops.AlreadySendBackGoods);

                break;
            case 3:
                break;
            case 5:

                break;
            case 4:
                buttons[0] = new StatusButton.ButtonText(View.VISIBLE, "取消退货", Ops.CancelReturn);
                break;
            case 6:
            case 7:
                buttons[0] = new StatusButton.ButtonText(View.VISIBLE, "再次申请退款", Ops.APPLY_REFUND);
                break;
        }
        return buttons;
    }

    public int getCode() {
        return code;
    }

    /**
     * The setters change the shared enum constant for the whole process; the scanning lookups see
     * a changed code, but valueOf(int) and the switch-based helpers still match fixed numbers.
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

    BackGoodsTechanStatus(int code, String appDesc, String serv, String sellerDesc) {
        this.code = code;
        this.appDesc = appDesc;
        this.serverDesc = serv;
        this.sellerDesc = sellerDesc;
    }

    /**
     * Overloads the built-in valueOf(String) with a lookup by number; any value outside 1 to 7,
     * such as 0 or 8, returns null, so callers must check the result before using it.
     */
    public static BackGoodsTechanStatus valueOf(int val) {
        switch (val) {
            case 1:
                return REFUND_AUDING;
            case 2:
                return SELLER_UN_SEND;
            case 3:
                return BUYER_UN_RECEIVED;
            case 4:
                return REFUNDING;
            case 5:
                return REFUND_SUCCESS;
            case 6:
                return REFUND_CLOSED;
            case 7:
                return REFUND_CANCEL;
        }
        return null;
    }

    /**
     * 买家退货状态 按钮组
     */
    public static String[] getInOrderStatusOperation(int code) {
        // Codes 1 and 4 give the cancel-refund label, 2 gives the sent-back label, 3 gives an
        // empty array (no actions), and 5 to 7 give the delete label. Any other code returns null,
        // so null and an empty array mean different things.
        String[] cancelRefund = new String[]{"取消退款"};
        String[] sellerBack = new String[]{"我已经寄回"};
        String[] platform = new String[]{};
        String[] last = new String[]{"删除"};
        String[] result = null;
        switch (code) {
            case 1:
            case 4:
                result = cancelRefund;
                break;
            case 2:
                result = sellerBack;
                break;
            case 3:
                result = platform;
                break;
            case 5:
            case 6:
            case 7:
                result = last;
                break;

        }
        return result;
    }

    public static String findAppVal(int code) {
        // Scans the constants in declaration order and returns the first match, or null when no
        // constant holds the code; the two methods below work the same way.
        for (BackGoodsTechanStatus e : BackGoodsTechanStatus.values()) {
            if (code == e.getCode()) {
                return e.getAppDesc();
            }
        }
        return null;
    }

    public static String findServerVal(int code) {
        for (BackGoodsTechanStatus e : BackGoodsTechanStatus.values()) {
            if (code == e.getCode()) {
                return e.getServerDesc();
            }
        }
        return null;
    }

    public static String findSellerVal(int code) {
        for (BackGoodsTechanStatus e : BackGoodsTechanStatus.values()) {
            if (code == e.getCode()) {
                return e.getSellerDesc();
            }
        }
        return null;
    }

    /**
     * Unlike the scanning lookups, an unknown code gives an empty string instead of null; codes
     * that share a case, such as 6 and 7, get the same message.
     */
    public static String findDesc(int code) {
        String res = "";
        switch (code) {
            case 1:
            case 4:
                res = "退款正在处理中，请耐心等待";
                break;
            case 2:
            case 3:
                res = "请将退货商品发给商户，商户确认后退款";
                break;
            case 5:
                res = "退款将在1-7个工作日内退回到支付账户";
                break;
            case 6:
            case 7:
                res = "商家关闭了退款申请";
                break;
            default:
                break;
        }
        return res;

    }
}
