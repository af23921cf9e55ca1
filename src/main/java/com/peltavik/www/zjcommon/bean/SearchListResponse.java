/*
 * Holds a search result: a Response subclass whose data member carries one total count plus
 * fifteen separate lists of SearchBean, each list grouping the hits of one category. Callers read
 * getData() and then the getter for the category they need. Every member is a plain field with a
 * getter and setter, so nothing is computed or checked here. A category that was never set stays
 * null rather than empty, so readers must test for null before iterating.
 */
package com.peltavik.www.zjcommon.bean;

import java.util.List;

public class SearchListResponse extends Response {

    /**
     * Null until setData is called; getData returns it unchanged, so a response without a data
     * section yields null here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Nested value holder for the result body; it is static, so instances exist without an
     * enclosing SearchListResponse.
     */
    public static class DataBean {

        /**
         * Stored as given and never derived from the list sizes, so it need not equal the sum of
         * the fifteen lists.
         */
        private int total;

        /**
         * Each category list is kept by reference: the setter stores the caller's list and the
         * getter returns that same object, so a change made through either side is seen by both.
         */
        private List<SearchBean> tour_route;
        private List<SearchBean> food_shop;
        private List<SearchBean> scenic;
        private List<SearchBean> ticket_shop;
        private List<SearchBean> heeltour_shop;
        private List<SearchBean> article;
        private List<SearchBean> travels;
        private List<SearchBean> ticket;
        private List<SearchBean> food;
        private List<SearchBean> heeltour;
        private List<SearchBean> specialty_shop;
        private List<SearchBean> hotel;
        private List<SearchBean> hotel_shop;
        private List<SearchBean> specialty;
        private List<SearchBean> activity;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }



        /**
         * Accessor names keep the underscores of the field names as they stand, e.g. tour_route is
         * reached through getTour_route and setTour_route.
         */
        public List<SearchBean> getTour_route() {
            return tour_route;
        }

        public void setTour_route(List<SearchBean> tour_route) {
            this.tour_route = tour_route;
        }

        public List<SearchBean> getFood_shop() {
            return food_shop;
        }

        public void setFood_shop(List<SearchBean> food_shop) {
            this.food_shop = food_shop;
        }

        public List<SearchBean> getScenic() {
            return scenic;
        }

        public void setScenic(List<SearchBean> scenic) {
            this.scenic = scenic;
        }

        public List<SearchBean> getTicket_shop() {
            return ticket_shop;
        }

        public void setTicket_shop(List<SearchBean> ticket_shop) {
            this.ticket_shop = ticket_shop;
        }

        public List<SearchBean> getHeeltour_shop() {
            return heeltour_shop;
        }

        public void setHeeltour_shop(List<SearchBean> heeltour_shop) {
            this.heeltour_shop = heeltour_shop;
        }

        public List<SearchBean> getArticle() {
            return article;
        }

        public void setArticle(List<SearchBean> article) {
            this.article = article;
        }

        public List<SearchBean> getTravels() {
            return travels;
        }

        public void setTravels(List<SearchBean> travels) {
            this.travels = travels;
        }

        public List<SearchBean> getTicket() {
            return ticket;
        }

        public void setTicket(List<SearchBean> ticket) {
            this.ticket = ticket;
        }

        public List<SearchBean> getFood() {
            return food;
        }

        public void setFood(List<SearchBean> food) {
            this.food = food;
        }

        public List<SearchBean> getHeeltour() {
            return heeltour;
        }

        public void setHeeltour(List<SearchBean> heeltour) {
            this.heeltour = heeltour;
        }

        public List<SearchBean> getSpecialty_shop() {
            return specialty_shop;
        }

        public void setSpecialty_shop(List<SearchBean> specialty_shop) {
            this.specialty_shop = specialty_shop;
        }

        public List<SearchBean> getHotel() {
            return hotel;
        }

        public void setHotel(List<SearchBean> hotel) {
            this.hotel = hotel;
        }

        public List<SearchBean> getHotel_shop() {
            return hotel_shop;
        }

        public void setHotel_shop(List<SearchBean> hotel_shop) {
            this.hotel_shop = hotel_shop;
        }

        public List<SearchBean> getSpecialty() {
            return specialty;
        }

        public void setSpecialty(List<SearchBean> specialty) {
            this.specialty = specialty;
        }

        public List<SearchBean> getActivity() {
            return activity;
        }

        /**
         * Like the other setters, this accepts null and makes no copy, so passing null clears the
         * category.
         */
        public void setActivity(List<SearchBean> activity) {
            this.activity = activity;
        }
    }
}
