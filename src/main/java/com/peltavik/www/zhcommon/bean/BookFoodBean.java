package com.peltavik.www.zhcommon.bean;

/**
 * Reply to booking a set meal: the new order.
 */
public class BookFoodBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Order number.
         */
        private String id;
        private int oid;
        private String orderName;
        private double amount;

        public String getId() {
            return id;
        }

        public int getOid() {
            return oid;
        }

        public String getOrderName() {
            return orderName;
        }

        public double getAmount() {
            return amount;
        }
    }
}
