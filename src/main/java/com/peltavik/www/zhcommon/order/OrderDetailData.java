/*
 * Gathers the fields that every order-detail answer shares, so that each detail DataBean declares
 * only what is its own. When Gson reads one of those subclasses it fills these inherited fields as
 * well, from JSON keys with the same names. Primitive fields left out of the answer stay 0, 0.0 or
 * false.
 */
package com.peltavik.www.zhcommon.order;

/**
 * 订单详情 data 中各类订单共有的字段：OrderDetailFor{Hotel,Package,Food,Group,Goods}Response 的
 * DataBean 都继承它，PaymentItemBean 为其中带 paymentItem 的订单共用。
 */
public class OrderDetailData {

    /**
     * A subclass that adds a field with any of these names would make Gson reject the class,
     * because Gson refuses two fields with one name in the same hierarchy.
     */
    private String orderno;
    private int status;
    private String statusName;
    /**
     * The JSON key is isreviewed, taken from the field name; the getter is named isIsreviewed
     * after it, and renaming the field would change the key that is read.
     */
    private boolean isreviewed;
    private String completedate;
    private int shopid;
    private double amount;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public boolean isIsreviewed() {
        return isreviewed;
    }

    public void setIsreviewed(boolean isreviewed) {
        this.isreviewed = isreviewed;
    }

    public String getCompletedate() {
        return completedate;
    }

    public void setCompletedate(String completedate) {
        this.completedate = completedate;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Both fields are text exactly as sent and are null if the paymentItem JSON lacks them.
     */
    public static class PaymentItemBean {

        private String paymethod;
        private String createdate;

        public String getPaymethod() {
            return paymethod;
        }

        public void setPaymethod(String paymethod) {
            this.paymethod = paymethod;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }
    }
}
