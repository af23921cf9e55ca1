/*
 * Models a specialty shop's detail reply: inherited code and msg, then a DataBean with the shop's
 * name, head image, phone, average score, goods count and a list of SpecialtyListBean items, each
 * with id, name, image, price and sales text. Nothing is derived: goodsCount is stored on its own
 * and is not computed from specialtyList, so the two can differ. Every accessor reads or writes
 * its field directly.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 特产店铺详情（getSpeciallyGoodsShopDetail）
 */
public class ShopDetailBean extends Response {

    /**
     * Null until setData runs, so callers must check it before reading the shop's fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String shopheadimage;
        private String linkphone;
        /**
         * A float, unlike the double prices below, so it carries fewer digits; it reads as 0.0
         * when not set.
         */
        private float avgScore;
        private int goodsCount;
        private List<SpecialtyListBean> specialtyList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShopheadimage() {
            return shopheadimage;
        }

        public void setShopheadimage(String shopheadimage) {
            this.shopheadimage = shopheadimage;
        }

        public String getLinkphone() {
            return linkphone;
        }

        public void setLinkphone(String linkphone) {
            this.linkphone = linkphone;
        }

        public float getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(float avgScore) {
            this.avgScore = avgScore;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public List<SpecialtyListBean> getSpecialtyList() {
            return specialtyList;
        }

        public void setSpecialtyList(List<SpecialtyListBean> specialtyList) {
            this.specialtyList = specialtyList;
        }

        public static class SpecialtyListBean {

            private int id;
            private String name;
            private String image;
            /**
             * A double, while sales beside it is a String, so a caller that wants sales as a
             * number must parse it first.
             */
            private double price;
            private String sales;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }
        }
    }
}
