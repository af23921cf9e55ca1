/*
 * Models the reply for one car-rental shop's detail: inherited code and msg, then a DataBean with
 * name, address, phone, distance, an image list, a service list, an introduction and a collection
 * record. Accessors store and return values unchanged, so lists come back as the same objects that
 * were set.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 租车商家详情
 */
public class RentCarDetailBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String address;
        private String linkphone;
        /**
         * Distance is text, not a number, so sorting or comparing by it needs parsing first.
         */
        private String distance;
        /**
         * image and rentserver are both List<String> that stay null if never set, so an empty list
         * and a missing one are different states to check.
         */
        private List<String> image;
        private List<String> rentserver;
        private String shopintroduction;
        private CollectionBean collection;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLinkphone() {
            return linkphone;
        }

        public void setLinkphone(String linkphone) {
            this.linkphone = linkphone;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public List<String> getRentserver() {
            return rentserver;
        }

        public void setRentserver(List<String> rentserver) {
            this.rentserver = rentserver;
        }

        public String getShopintroduction() {
            return shopintroduction;
        }

        public void setShopintroduction(String shopintroduction) {
            this.shopintroduction = shopintroduction;
        }

        public CollectionBean getCollection() {
            return collection;
        }

        public void setCollection(CollectionBean collection) {
            this.collection = collection;
        }

        /**
         * Adds no members of its own; all of its state and accessors come from
         * TicketBean2.DataBean.ShopDataBean.CollectionBean, so changing that type changes this one
         * too.
         */
        public static class CollectionBean extends TicketBean2.DataBean.ShopDataBean.CollectionBean {
        }
    }
}
