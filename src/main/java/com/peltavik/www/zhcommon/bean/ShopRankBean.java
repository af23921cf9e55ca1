/*
 * Models a shop-ranking reply with one extra level of nesting: data is an object whose list holds
 * the ranked entries, so a caller reads getData().getList(). Each entry carries id, name, cover
 * and head images, grade and distance text, a float review score, a review count as text and a
 * float official score. Every accessor is a direct field read or write.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 商家排行（shopinfo/getShopRank）
 */
public class ShopRankBean extends Response {

    /**
     * Null when never set, and in that case getData().getList() throws NullPointerException, so
     * check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Entries keep the order in which they were stored; this class does no sorting by any
         * score.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String shopcover;
            private String shopheadimage;
            private String grade;
            private String distance;
            /**
             * reviewScore and officialscore are separate floats, and nothing here combines them
             * into one ranking value.
             */
            private float reviewScore;
            /**
             * The count arrives as a String, so numeric use needs parsing.
             */
            private String reviewCount;
            private float officialscore;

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

            public String getShopcover() {
                return shopcover;
            }

            public void setShopcover(String shopcover) {
                this.shopcover = shopcover;
            }

            public String getShopheadimage() {
                return shopheadimage;
            }

            public void setShopheadimage(String shopheadimage) {
                this.shopheadimage = shopheadimage;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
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

            public float getOfficialscore() {
                return officialscore;
            }

            public void setOfficialscore(float officialscore) {
                this.officialscore = officialscore;
            }
        }
    }
}
