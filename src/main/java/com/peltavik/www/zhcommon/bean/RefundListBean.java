/*
 * Holds the refund and after-sale list response: data is a list of records, each with id, type,
 * division and status codes, a reviewed flag, the shop name, the refund amount and the refunded
 * item lines. Unlike OrdersListBean, the shop is a plain name string and the review flag uses an
 * isReviewed getter.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 退款/售后列表：division 区分退款与退货退款，status 为退款状态码
 */
public class RefundListBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * type, division and status are raw int codes with no constants or validation here; any
         * that was never set reads 0.
         */
        private int type;
        private int division;
        private int status;
        /**
         * Defaults to false when unset.
         */
        private boolean reviewed;
        private String shopName;
        /**
         * Stored as a double, not summed from items, which carry no prices.
         */
        private double refundAmount;
        /**
         * The getter returns the list itself, and null when it was never set.
         */
        private List<ItemsBean> items;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getDivision() {
            return division;
        }

        public void setDivision(int division) {
            this.division = division;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isReviewed() {
            return reviewed;
        }

        public void setReviewed(boolean reviewed) {
            this.reviewed = reviewed;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String goodsName;
            /**
             * A single String; nothing here splits it into separate values.
             */
            private String specificationValues;
            /**
             * An int that reads 0 when unset; nothing checks that it is positive.
             */
            private int quantity;
            private String image;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSpecificationValues() {
                return specificationValues;
            }

            public void setSpecificationValues(String specificationValues) {
                this.specificationValues = specificationValues;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
