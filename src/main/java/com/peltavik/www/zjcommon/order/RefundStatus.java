/*
 * Maps refund status codes 1 to 5 to display texts and the actions a user may take. Each constant
 * has a code and three descriptions: one for the app, one for the server side and one for the
 * seller. The static lookups take an int code, find the matching status and return a text, an
 * action list, a hint or a set of buttons. A code outside 1 to 5 gives null from the three find
 * methods, valueOf and getInOrderStatusOperation, an empty string from findDesc, and all-hidden
 * buttons from getStatusButtons.
 */
package com.peltavik.www.zjcommon.order;

import android.view.View;

import com.peltavik.www.zjcommon.order.op.Ops;

public enum  RefundStatus {
    REFUND_AUDING(1,"退款受理中","退款受理中","退款受理中"),
    REFUNDING(2,"退款受理中","退款中","退款中"),
    REFUND_SUCCESS(3,"退款成功","退款到账","退款成功"),
    REFUND_CLOSED(4,"退款关闭","退款拒绝","退款关闭"),
    REFUND_CANCEL(5,"退款关闭","退款取消","退款关闭");
    /**
     * Codes are distinct, so the lookups stop at the first match.
     */
    private  int code;
    private  String appDesc;//app端显示的
    private  String serverDesc;
    private  String sellerDesc;

    public int getCode() {
        return code;
    }

    /**
     * Each enum constant exists once, so any setter changes the value every lookup returns from
     * then on.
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

    RefundStatus(int code,String appDesc,String serverDesc,String sellerDesc){
        this.code=code;
        this.appDesc=appDesc;
        this.serverDesc=serverDesc;
        this.sellerDesc=sellerDesc;
    }

    /**
     * Scans the constants in declaration order. For example, 3 returns the app text of
     * REFUND_SUCCESS, and 9 returns null.
     */
    public static String findAppVal(int code) {
        String val=null;
        RefundStatus[] values=RefundStatus.values();
        for (RefundStatus value:values){
            if (code==value.getCode()){
                val=value.getAppDesc();
                break;
            }
        }
        return val;
    }
    public static String findServerVal(int code) {
        String val=null;
        RefundStatus[] values=RefundStatus.values();
        for (RefundStatus value:values){
            if (code==value.getCode()){
                val=value.getServerDesc();
                break;
            }
        }
        return val;
    }
    public static String findSellerVal(int code) {
        String val=null;
        RefundStatus[] values=RefundStatus.values();
        for (RefundStatus value:values){
            if (code==value.getCode()){
                val=value.getSellerDesc();
                break;
            }
        }
        return val;
    }

    /**
     * Takes an int, unlike the built-in valueOf that takes a name. Its cases follow the codes of
     * the constants.
     */
    public static RefundStatus valueOf(int code){
        switch (code){
            case 1:
                return REFUND_AUDING;
            case 2:
                return REFUNDING;
            case 3:
                return REFUND_SUCCESS;
            case 4:
                return REFUND_CLOSED;
            case 5:
                return REFUND_CANCEL;
            default:
                return null;

        }
    }

    //退款状态下可进行的操作
    public static String[] getInOrderStatusOperation(int code) {
        // Codes 1 and 2 give a one-element list with the cancel action and codes 3 to 5 a
        // one-element list with delete. Any other code leaves null.
        String[] ops = null;
        switch (code) {
            case 1:
            case 2:
                ops = new String[]{"取消退款"};
                break;
            case 3:
            case 4:
            case 5:
                ops = new String[]{"删除"};
        }
        return ops;
    }

    /**
     * Unknown codes return an empty string, not null.
     */
    public static  String findDesc(int code){
        String desc="";
        switch (code){
            case 1:case 2:
                desc="退款正在进行中，请耐心等待";
                break;
            case 3:
                desc="退款将在1-7个工作日内退回到支付账户";
                break;
            case 4:case 5:
                desc="商家关闭了退款申请";
        }
        return desc;
    }


    public static StatusButton.ButtonText[] getStatusButtons(int code) {
        // Always three slots, all hidden by default. Only slot 0 is replaced. For example, code 4
        // makes slot 0 visible with APPLY_REFUND, code 1 makes it visible with CancleRefund, and
        // code 3 leaves all three hidden.
        StatusButton.ButtonText[] btns = new StatusButton.ButtonText[]{
                new StatusButton.ButtonText(View.GONE, "", Ops.EVALUATE),
                new StatusButton.ButtonText(View.GONE, "", Ops.APPLY_REFUND),
                new StatusButton.ButtonText(View.GONE, "", Ops.CancleRefund)
        };
        switch (code) {
            case 4:
            case 5:
                btns[0] = new StatusButton.ButtonText(View.VISIBLE, "再次申请退款", Ops.APPLY_REFUND);
                break;
            case 1:
            case 2:
                btns[0] = new StatusButton.ButtonText(View.VISIBLE, "取消退款", Ops.CancleRefund);
        }
        return btns;
    }
}
