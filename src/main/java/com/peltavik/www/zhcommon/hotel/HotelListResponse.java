/*
 * Carries the hotel list as a data list of flat beans, one per hotel, each with summary fields and
 * a stock flag. A null data means nothing was set, and an unset isStock reads false, so a hotel
 * without the flag looks as if it has no rooms.
 */
package com.peltavik.www.zhcommon.hotel;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 酒店列表（shophotel/getHotelList）：isStock 表示所选日期是否有房
 */
public class HotelListResponse extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An unset id reads 0.
         */
        private int id;
        private String name;
        private String cover;
        private double price;
        private float reviewedscore;
        /**
         * reviewCount is a String, as in the group-tour beans.
         */
        private String reviewCount;
        /**
         * distance is text, so sorting by it needs parsing first.
         */
        private String distance;
        private String grade;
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

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        /**
         * The boolean field isStock gets bean accessors named isIsStock and setIsStock, so callers
         * must use the doubled prefix.
         */
        public boolean isIsStock() {
            return isStock;
        }

        public void setIsStock(boolean isStock) {
            this.isStock = isStock;
        }
    }
}
