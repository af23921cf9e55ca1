/*
 * Lists order states, each with a display label and an index, and maps an index back to its state
 * with valueOf(int).
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 订单状态
 */
public enum  Status {
    pending_payment("待支付",0),
    canceled("已取消",1),
    /**
     * Labels repeat: payment_fail shows like pending_payment, payment_overtime like canceled,
     * shop_canceled like no_confirmed, and refund_account like refund_success. Grouping states by
     * label therefore merges those pairs.
     */
    payment_fail("待支付",2),
    payment_overtime("已取消",3),
    payment("确认中",4),
    no_confirmed("预定失败",5),
    confirm("预定成功",6),
    shop_canceled ("预定失败",7),
    completed ("已完成",8),
    refund("退款待确认",9),
    refund_success("已退款",10),
    refund_account("已退款",11);

    private String statusName;
    private int statusInex;

    Status(String statusName, int statusInex) {
        this.statusName = statusName;
        this.statusInex = statusInex;
    }

    /**
     * A fixed switch over 0 to 11 that matches each constant's statusInex; any other value, such
     * as -1 or 12, returns null. For example, valueOf(2) gives payment_fail, whose label equals
     * pending_payment's.
     */
    static public Status valueOf(int statusIndex){
        switch (statusIndex){
            case 0:
                return pending_payment;
            case 1:
                return canceled;
            case 2:
                return payment_fail;
            case 3:
                return payment_overtime;
            case 4:
                return payment;
            case 5:
                return no_confirmed;
            case 6:
                return confirm;
            case 7:
                return shop_canceled;
            case 8:
                return completed;
            case 9:
                return refund;
            case 10:
                return refund_success;
            case 11:
                return refund_account;

        }
        return null;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatusInex() {
        return statusInex;
    }

    public void setStatusInex(int statusInex) {
        this.statusInex = statusInex;
    }
}
