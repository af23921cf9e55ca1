/*
 * Holds the detail reply of a group-tour shop: a Response whose DataBean gives the shop's name,
 * head image, phone, average score and goods count. It also holds a list of HeeltourListBean
 * tours, each with id, name, image, price and sales text.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * A group-tour shop and its tours.
 */
public class GroupShopDetailBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String shopheadimage;
        private String linkphone;
        /**
         * avgScore is a float, so a missing score reads as 0.0f.
         */
        private float avgScore;
        /**
         * Nothing here derives goodsCount from the size of heeltourList, so the two numbers can
         * differ.
         */
        private int goodsCount;
        private List<HeeltourListBean> heeltourList;

        public String getName() {
            return name;
        }

        public String getShopheadimage() {
            return shopheadimage;
        }

        public String getLinkphone() {
            return linkphone;
        }

        public float getAvgScore() {
            return avgScore;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public List<HeeltourListBean> getHeeltourList() {
            return heeltourList;
        }

        public static class HeeltourListBean {

            private int id;
            private String name;
            private String image;
            /**
             * Price is numeric, while sales is display text.
             */
            private double price;
            /**
             * Shown as is, e.g. "已售12".
             */
            private String sales;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public double getPrice() {
                return price;
            }

            public String getSales() {
                return sales;
            }
        }
    }
}
