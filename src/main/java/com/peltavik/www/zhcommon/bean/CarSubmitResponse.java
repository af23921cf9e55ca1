package com.peltavik.www.zhcommon.bean;

/**
 * Reply to submitting the cart as orders. The reply to a one-off speciality order
 * (SpecialOrderResponse) has the same shape and extends this class.
 */
public class CarSubmitResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Order number.
         */
        private String id;
        /**
         * Order ids, comma-separated when the cart spans several shops.
         */
        private String cartOids;
        private String orderName;
        private double amount;

        public String getId() {
            return id;
        }

        public String getCartOids() {
            return cartOids;
        }

        public String getOrderName() {
            return orderName;
        }

        public double getAmount() {
            return amount;
        }
    }
}
