/*
 * Holds one list of guides. On top of Response, it has a count and a list of DataBean summaries,
 * each a subset of the fields in GuideDetailBean.DataBean. Values are plain getter and setter
 * pairs, so nothing checks that count matches data.size().
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 导游列表
 */
public class GuideListBean extends Response {

    /**
     * Stored separately from data and never computed from it, so it need not equal data.size().
     */
    private int count;
    /**
     * Null until setData is called, so code that iterates it must guard against null as well as an
     * empty list.
     */
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Summary row per guide. It lacks sex, phone, images, reviews and collection state, so a list
     * row alone cannot fill every detail field.
     */
    public static class DataBean {

        private String address;
        private String touristcardno;
        private String cover;
        /**
         * Text, not a number: sorting rows by it compares strings, so "10" sorts before "9".
         */
        private String reviewCount;
        private String grade;
        private String name;
        /**
         * Typed as Object; check the runtime type before casting.
         */
        private Object reviewedscore;
        private int id;
        private String touristagency;
        private String touristlevel;
        /**
         * Service names as strings; null when unset.
         */
        private List<String> touristserver;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTouristcardno() {
            return touristcardno;
        }

        public void setTouristcardno(String touristcardno) {
            this.touristcardno = touristcardno;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getReviewedscore() {
            return reviewedscore;
        }

        public void setReviewedscore(Object reviewedscore) {
            this.reviewedscore = reviewedscore;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTouristagency() {
            return touristagency;
        }

        public void setTouristagency(String touristagency) {
            this.touristagency = touristagency;
        }

        public String getTouristlevel() {
            return touristlevel;
        }

        public void setTouristlevel(String touristlevel) {
            this.touristlevel = touristlevel;
        }

        public List<String> getTouristserver() {
            return touristserver;
        }

        public void setTouristserver(List<String> touristserver) {
            this.touristserver = touristserver;
        }
    }
}
