/*
 * Holds the detail reply for one food shop: a Response with one DataBean under data. That DataBean
 * carries the shop's text fields, its map position, image list, facility and service code lists,
 * collection state, set-meal items and reviews. The nested types only hold values and are read
 * through getters. Nothing in the class assigns a field, so any field the built object lacks stays
 * null, 0 or 0.0.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * A food shop: its info, collection state, set meals and reviews.
 */
public class FoodShopDetailBean extends Response {

    /**
     * getData() returns null when no data was set, so every nested read has to pass that check
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * Numeric text, e.g. "4.5".
         */
        private String reviewedscore;
        private String reviewCount;
        private String distance;
        private String address;
        private String linkphone;
        /**
         * Latitude and longitude are plain doubles, so a missing position reads as 0.0, 0.0 rather
         * than as null.
         */
        private double latitude;
        private double longitude;
        private List<String> image;
        private String starttime;
        /**
         * Codes of the shop's facilities and services.
         */
        private List<String> fooddevice;
        private List<String> foodserver;
        /**
         * HTML text.
         */
        private String content;
        private CollectionBean collection;
        /**
         * Set meals of the shop; each GoodItemsBean also carries shopinfoid, the id of the shop it
         * belongs to.
         */
        private List<GoodItemsBean> goodItems;
        private List<ReviewItemsBean> reviewList;

        public String getName() {
            return name;
        }

        public String getReviewedscore() {
            return reviewedscore;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public String getDistance() {
            return distance;
        }

        public String getAddress() {
            return address;
        }

        public String getLinkphone() {
            return linkphone;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public List<String> getImage() {
            return image;
        }

        public String getStarttime() {
            return starttime;
        }

        public List<String> getFooddevice() {
            return fooddevice;
        }

        public List<String> getFoodserver() {
            return foodserver;
        }

        public String getContent() {
            return content;
        }

        public CollectionBean getCollection() {
            return collection;
        }

        public List<GoodItemsBean> getGoodItems() {
            return goodItems;
        }

        public List<ReviewItemsBean> getReviewList() {
            return reviewList;
        }

        /**
         * Adds no members, so a food shop's collection state has exactly the shape of the ticket
         * shop's CollectionBean that it extends.
         */
        public static class CollectionBean extends TicketBean2.DataBean.ShopDataBean.CollectionBean {
        }

        public static class GoodItemsBean {

            private int id;
            private int shopinfoid;
            private String name;
            private String image;
            private String introduction;
            /**
             * Price is a double, so sums of several prices can show binary rounding; for example,
             * 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double price;

            public int getId() {
                return id;
            }

            public int getShopinfoid() {
                return shopinfoid;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getIntroduction() {
                return introduction;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
