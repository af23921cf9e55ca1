/*
 * Models a list reply of car-rental shops: inherited code and msg plus a list of DataBean entries,
 * each with an id, name, cover, address, distance text and a list of service strings. Here data is
 * the list itself rather than an object that wraps one.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 租车商家列表
 */
public class RentCarListBean extends Response {

    /**
     * Null until set; the getter returns this same list, so edits made through it change the
     * response.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive int, so an entry that has no id reads as 0.
         */
        private int id;
        private String name;
        private String cover;
        private String address;
        private String distance;
        private List<String> rentserver;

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

        public List<String> getRentserver() {
            return rentserver;
        }

        public void setRentserver(List<String> rentserver) {
            this.rentserver = rentserver;
        }
    }
}
