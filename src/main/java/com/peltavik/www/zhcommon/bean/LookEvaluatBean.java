/*
 * Holds the stored reviews of an order as a list of DataBean entries. Each entry names a goods
 * item and its specification, and gives a review type, an overall float score, three double
 * sub-scores, text and image URLs.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * The stored reviews of an order, one per goods item.
 */
public class LookEvaluatBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goodsName;
        private String specificationName;
        /**
         * Comma-separated image URLs; the first is shown.
         */
        private String specificationImage;
        /**
         * 1 good, 2 middle, 3 bad.
         */
        private int type;
        /**
         * score is a float, while flavorscore, priscore and serscore are doubles; nothing here
         * derives any one of them from the others.
         */
        private float score;
        private double flavorscore;
        private double priscore;
        private double serscore;
        private String content;
        /**
         * Comma-separated image URLs.
         */
        private String productimages;

        public String getGoodsName() {
            return goodsName;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public String getSpecificationImage() {
            return specificationImage;
        }

        public int getType() {
            return type;
        }

        public float getScore() {
            return score;
        }

        public double getFlavorscore() {
            return flavorscore;
        }

        public double getPriscore() {
            return priscore;
        }

        public double getSerscore() {
            return serscore;
        }

        public String getContent() {
            return content;
        }

        public String getProductimages() {
            return productimages;
        }
    }
}
