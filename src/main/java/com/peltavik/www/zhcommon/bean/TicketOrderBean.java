/*
 * Holds an order submission reply: a Response whose data object carries a text id, an int oid, an
 * orderName and a double amount.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 提交门票订单响应：id 为订单号，oid 为订单 id。美食（BookFoodBean）、酒店（HotelOrderResponse）与跟团游
 * （SubmitGroupResponse）订单的响应同形，继承本类
 */
public class TicketOrderBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Id is a String and oid an int, so the two are not interchangeable, and oid is 0 until
         * set.
         */
        private String id;
        private int oid;
        private String orderName;
        /**
         * A double that is 0 until set; nothing here rounds it.
         */
        private double amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
