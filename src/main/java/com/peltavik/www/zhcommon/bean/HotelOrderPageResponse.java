/*
 * Holds the room shown on the hotel order page in one DataBean. It gives the room's id, the owning
 * shop's id and name, the price, the order limit and the stock. Breakfast, area, bed, floor and
 * people are held as text fields.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * The room shown on the hotel order page.
 */
public class HotelOrderPageResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int shopinfoid;
        private String shopName;
        private String name;
        private double price;
        /**
         * Most rooms one order may hold.
         */
        private int mostbuy;
        private int stock;
        /**
         * Breakfast, bed, floor and people counts arrive as text, not as numbers, and must be
         * parsed before any arithmetic.
         */
        private String numbreakfast;
        private String hotelarea;
        private String bed;
        private String floor;
        private String numpeople;

        public int getId() {
            return id;
        }

        public int getShopinfoid() {
            return shopinfoid;
        }

        public String getShopName() {
            return shopName;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getMostbuy() {
            return mostbuy;
        }

        public int getStock() {
            return stock;
        }

        public String getNumbreakfast() {
            return numbreakfast;
        }

        public String getHotelarea() {
            return hotelarea;
        }

        public String getBed() {
            return bed;
        }

        public String getFloor() {
            return floor;
        }

        public String getNumpeople() {
            return numpeople;
        }
    }
}
