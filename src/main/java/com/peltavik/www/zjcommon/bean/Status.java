/*
 * Twelve statuses, each pairing a display name with an index from 0 to 11, with valueOf(int)
 * turning a stored index back into its constant. Several constants share the same display name:
 * pending_payment and payment_fail, canceled and payment_overtime, no_confirmed and shop_canceled,
 * and refund_success and refund_account. Because of this, a name cannot be mapped back to a single
 * status.
 */
package com.peltavik.www.zjcommon.bean;

public enum Status {
    pending_payment("待支付", 0),
    canceled("已取消", 1),
    payment_fail("待支付", 2),
    payment_overtime("已取消", 3),
    payment("确认中", 4),
    no_confirmed("预定失败", 5),
    confirm("预定成功", 6),
    shop_canceled("预定失败", 7),
    completed("已完成", 8),
    refund("退款待确认", 9),
    refund_success("已退款", 10),
    refund_account("已退款", 11);
    private String statusName;
    private int statusInex;

    Status(String statusName, int statusInex) {
        this.statusName = statusName;
        this.statusInex = statusInex;
    }

    /**
     * The index-to-constant mapping is fixed in the switch and does not read statusInex, so a new
     * constant needs its own case here. Any index outside 0 to 11, e.g. 12 or -1, leaves status
     * null and returns null.
     */
    public static Status valueOf(int index) {
        Status status = null;
        switch (index) {
            case 0:
                status = Status.pending_payment;
                break;
            case 1:
                status = Status.canceled;
                break;
            case 2:
                status = payment_fail;
                break;
            case 3:
                status = payment_overtime;
                break;
            case 4:
                status = payment;
                break;
            case 5:
                status = no_confirmed;
                break;
            case 6:
                status = confirm;
                break;
            case 7:
                status = shop_canceled;
                break;
            case 8:
                status = completed;
                break;
            case 9:
                status = refund;
                break;
            case 10:
                status = refund_success;
                break;
            case 11:
                status = refund_account;
                break;
        }
        return status;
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
