/*
 * Describes one set meal in a DataBean: its id, name, price, refund policy text, HTML
 * introduction, picture list, dish list and review list. Each dish gives a name, a count and a
 * price.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * A set meal: its dishes, pictures, policy and reviews.
 */
public class FoodSetDetailBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private double price;
        private String refundspolicy;
        /**
         * HTML text.
         */
        private String introduction;
        /**
         * Several picture URLs; an empty or null list leaves nothing to show, so check before
         * indexing.
         */
        private List<String> image;
        private List<FoodsDishesBean> foodsDishes;
        private List<ReviewItemsBean> reviewList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getRefundspolicy() {
            return refundspolicy;
        }

        public String getIntroduction() {
            return introduction;
        }

        public List<String> getImage() {
            return image;
        }

        public List<FoodsDishesBean> getFoodsDishes() {
            return foodsDishes;
        }

        public List<ReviewItemsBean> getReviewList() {
            return reviewList;
        }

        public static class FoodsDishesBean {

            private String name;
            private int count;
            /**
             * A string, unlike the set's double price; it is shown as received and must be parsed
             * before any sum, since joining "12" and "8" as strings gives "128".
             */
            private String price;

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
