/*
 * Holds one refund record taken from a server reply: the code and msg inherited from Response,
 * plus a DataBean with the refund's order number, sn, date, amount, type, status and the list of
 * refunded goods. Every member is a plain field behind a getter and setter that read or write it
 * directly, so nothing is computed, checked or copied here.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 退款详情（order/refunds/orderRefundsInfo）
 */
public class RefundResponse extends Response {

    /**
     * Stays null until setData is called, so readers must check it before going on to the refund's
     * fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderno;
        private String sn;
        private String createdate;
        /**
         * Primitive, so a reply that leaves it out reads back as 0.0 rather than null; type and
         * status behave the same way and read as 0.
         */
        private double amount;
        private int type;
        private String typeName;
        private int status;
        /**
         * getGoodList hands back this same list object, so changes made through it show up here;
         * it is null when it was never set.
         */
        private List<GoodListBean> goodList;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<GoodListBean> getGoodList() {
            return goodList;
        }

        public void setGoodList(List<GoodListBean> goodList) {
            this.goodList = goodList;
        }

        /**
         * One refunded item with its name, image text, price and num; both numbers are primitives
         * that read as 0 when missing.
         */
        public static class GoodListBean {

            private String goodsName;
            private String image;
            private double price;
            private int num;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
