/*
 * Holds the one set meal an order page shows: its id, the shop it belongs to by id and name, its
 * name, picture, price and the per-order portion cap.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * The set meal shown on the food order page.
 */
public class FoodFillOrderBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int shopinfoid;
        private String shopname;
        private String name;
        private String image;
        /**
         * A double: 0.1 * 3 gives 0.30000000000000004, so round any computed total before display.
         */
        private double price;
        /**
         * Most portions one order may hold.
         */
        private int mostbuy;

        public int getId() {
            return id;
        }

        public int getShopinfoid() {
            return shopinfoid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public double getPrice() {
            return price;
        }

        public int getMostbuy() {
            return mostbuy;
        }
    }
}
