/*
 * Holds the POI detail response: a single DataBean with id, name, cover, address, distance,
 * content, coordinates, review score and count, and a list of reviews. Unlike the point beans in
 * PoiListBean, latitude and longitude here are Strings, and the class does not implement
 * ClusterItem. Placing it on the map therefore means parsing them, e.g. Double.parseDouble("30.5")
 * gives 30.5.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 兴趣点详情（poi/findPoiDetailById）
 */
public class PoiDetailBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int poiId;
        private String name;
        private String cover;
        private String address;
        /**
         * Distance is a String; no unit or format is enforced here.
         */
        private String distance;
        private String content;
        /**
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on
         * non-numeric text, so check both coordinates before building a LatLng.
         */
        private String latitude;
        private String longitude;
        /**
         * reviewScore is a float but reviewCount is a String, so counts compare numerically only
         * after parsing.
         */
        private float reviewScore;
        private String reviewCount;
        /**
         * The getter returns the list itself, and null when it was never set, so callers that
         * change the list change the bean.
         */
        private List<ReviewItemsBean> reviewList;

        public int getPoiId() {
            return poiId;
        }

        public void setPoiId(int poiId) {
            this.poiId = poiId;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public float getReviewScore() {
            return reviewScore;
        }

        public void setReviewScore(float reviewScore) {
            this.reviewScore = reviewScore;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public List<ReviewItemsBean> getReviewList() {
            return reviewList;
        }

        public void setReviewList(List<ReviewItemsBean> reviewList) {
            this.reviewList = reviewList;
        }
    }
}
