/*
 * Holds a product list reply: a Response subclass whose data field is a list of DataBean rows,
 * each with an int id, a name, a list of image strings, a double price and text sales, praiseRate
 * and grade values.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 特产商品列表（getSpecialtyList）
 */
public class SpecialShopListBean extends Response {

    /**
     * Null until setData is called, so readers must check for null as well as for an empty list.
     */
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
        /**
         * A list rather than one string, so one row can carry several images; null until set.
         */
        private List<String> image;
        private double price;
        /**
         * Sales, praiseRate and grade are held as text, not numbers, so sorting or arithmetic on
         * them needs parsing first.
         */
        private String sales;
        private String praiseRate;
        private String grade;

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

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getPraiseRate() {
            return praiseRate;
        }

        public void setPraiseRate(String praiseRate) {
            this.praiseRate = praiseRate;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }
    }
}
