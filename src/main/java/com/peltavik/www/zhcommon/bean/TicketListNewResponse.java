/*
 * Holds a ticket list reply: a Response whose data list carries one DataBean per venue with id,
 * name, cover, level, price, review score, review count, distance and a stock flag.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 门票（景区）列表（shopticket/getTicketList）
 */
public class TicketListNewResponse extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String cover;
        /**
         * Level is text, not a number, so ordering by it needs parsing first.
         */
        private String level;
        /**
         * Price is a double and reviewedscore a float; both are 0 until set, so an unset value
         * cannot be told from a real 0.
         */
        private double price;
        private float reviewedscore;
        /**
         * ReviewCount is text although it holds a count, so it must be parsed before any
         * arithmetic.
         */
        private String reviewCount;
        /**
         * A ready string here, unlike TenPointBean, which stores an int and formats it on read.
         */
        private String distance;
        private boolean isStock;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public float getReviewedscore() {
            return reviewedscore;
        }

        public void setReviewedscore(float reviewedscore) {
            this.reviewedscore = reviewedscore;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        /**
         * Getter named isIsStock after the field isStock; the flag is false until set.
         */
        public boolean isIsStock() {
            return isStock;
        }

        public void setIsStock(boolean isStock) {
            this.isStock = isStock;
        }
    }
}
