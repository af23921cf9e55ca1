/*
 * Lists recommended food shops inside one DataBean, each with cover, review score, a ready-made
 * review count text, distance, average price and grade.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Hot recommended food shops.
 */
public class FoodHotRecommendBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String shopcover;
            /**
             * A float here, while DestinatAggregatResponse's shop entry keeps its score as the
             * double officialscore; they are separate fields.
             */
            private float reviewScore;
            /**
             * Shown as is, e.g. "12条评论".
             */
            private String reviewCount;
            /**
             * Text; comparing distances as strings orders "10" before "9", so parse first.
             */
            private String distance;
            /**
             * A double, so display needs rounding or a fixed format.
             */
            private double avgprice;
            private String grade;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getShopcover() {
                return shopcover;
            }

            public float getReviewScore() {
                return reviewScore;
            }

            public String getReviewCount() {
                return reviewCount;
            }

            public String getDistance() {
                return distance;
            }

            public double getAvgprice() {
                return avgprice;
            }

            public String getGrade() {
                return grade;
            }
        }
    }
}
