package com.peltavik.www.zhcommon.speciality;

import com.peltavik.www.zhcommon.bean.Response;

/**
 * 提交特产订单响应：id 为订单号，cartOids 为逗号分隔的订单 id
 */
public class SpecialOrderResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String cartOids;
        private String orderName;
        private double amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCartOids() {
            return cartOids;
        }

        public void setCartOids(String cartOids) {
            this.cartOids = cartOids;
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
