/*
 * Describes a farm-stay list reply: data wraps a single list of shop entries. Every field has a
 * getter only, so entries are read as delivered and never changed here.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Farm-stay list page (food or lodging shops of the farm-stay type).
 */
public class AgritainListBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Entries keep the reply's order; if nothing set the field, getList returns null, so
         * callers must check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String image;
            private String summary;
            /**
             * price, reviewedScore and distance are doubles, reviewCount is a whole number, and
             * grade is free text.
             */
            private double price;
            private String grade;
            private int reviewCount;
            private double reviewedScore;
            /**
             * Straight-line distance in metres.
             */
            private double distance;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getSummary() {
                return summary;
            }

            public double getPrice() {
                return price;
            }

            public String getGrade() {
                return grade;
            }

            public int getReviewCount() {
                return reviewCount;
            }

            public double getReviewedScore() {
                return reviewedScore;
            }

            public double getDistance() {
                return distance;
            }
        }
    }
}
