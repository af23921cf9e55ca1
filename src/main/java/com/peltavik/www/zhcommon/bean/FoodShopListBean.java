/*
 * Holds one page of food shops as a list of DataBean rows directly under data. Each row is a
 * summary with id, name, cover, score, review count, distance, price and grade.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * A page of food shops.
 */
public class FoodShopListBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String cover;
        private String reviewCount;
        /**
         * The score here is a double, while the detail bean's reviewedscore is text; price and
         * distance stay text here.
         */
        private double reviewedscore;
        private String distance;
        private String price;
        private String grade;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public double getReviewedscore() {
            return reviewedscore;
        }

        public String getDistance() {
            return distance;
        }

        public String getPrice() {
            return price;
        }

        public String getGrade() {
            return grade;
        }
    }
}
