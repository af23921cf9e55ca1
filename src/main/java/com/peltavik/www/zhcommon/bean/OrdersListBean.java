/*
 * Holds the order list response: data is a list of orders. Each order has common fields (id, order
 * number, type code, status code, amount, review flag, completion date and shop), its goods lines,
 * its refund records and four per-type detail objects for hotel, food, ticket and heeltour orders.
 * Nothing in this class links type to the detail object that is filled. A reader checks type and
 * then calls the matching getter, and any detail object that was never set reads as null.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 订单列表（order/list）：type 为 OrderType 的 code，status 为订单状态码
 */
public class OrdersListBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String orderno;
        /**
         * An int code, held apart from typeName; nothing here derives one from the other, so they
         * can disagree.
         */
        private int type;
        private String typeName;
        /**
         * No constants or range checks for status exist in this class; an unset value reads 0.
         */
        private int status;
        /**
         * The order amount is stored, not summed from goodItem, and double sums can drift, e.g.
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double amount;
        private boolean isreviewed;
        private String completedate;
        /**
         * shopid is an int kept apart from shopinfo, which holds only the name; either may be set
         * without the other.
         */
        private int shopid;
        private ShopinfoBean shopinfo;
        /**
         * Goods lines; the getter returns the list itself, and null when it was never set.
         */
        private List<GoodItemBean> goodItem;
        /**
         * Each refund record carries only a status, so refund amounts are not available from this
         * list.
         */
        private List<RefundsListBean> refundsList;
        /**
         * Per-type detail objects; each is independent, and any that was never set reads as null,
         * so check it before reading its fields.
         */
        private HotelOrderBean hotelOrder;
        private FoodOrderBean foodOrder;
        private TicketOrderBean ticketOrder;
        private HeeltourOrderBean heeltourOrder;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * Named getIsreviewed rather than isIsreviewed; an unset flag reads false.
         */
        public boolean getIsreviewed() {
            return isreviewed;
        }

        public void setIsreviewed(boolean isreviewed) {
            this.isreviewed = isreviewed;
        }

        public String getCompletedate() {
            return completedate;
        }

        public void setCompletedate(String completedate) {
            this.completedate = completedate;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public ShopinfoBean getShopinfo() {
            return shopinfo;
        }

        public void setShopinfo(ShopinfoBean shopinfo) {
            this.shopinfo = shopinfo;
        }

        public List<GoodItemBean> getGoodItem() {
            return goodItem;
        }

        public void setGoodItem(List<GoodItemBean> goodItem) {
            this.goodItem = goodItem;
        }

        public List<RefundsListBean> getRefundsList() {
            return refundsList;
        }

        public void setRefundsList(List<RefundsListBean> refundsList) {
            this.refundsList = refundsList;
        }

        public HotelOrderBean getHotelOrder() {
            return hotelOrder;
        }

        public void setHotelOrder(HotelOrderBean hotelOrder) {
            this.hotelOrder = hotelOrder;
        }

        public FoodOrderBean getFoodOrder() {
            return foodOrder;
        }

        public void setFoodOrder(FoodOrderBean foodOrder) {
            this.foodOrder = foodOrder;
        }

        public TicketOrderBean getTicketOrder() {
            return ticketOrder;
        }

        public void setTicketOrder(TicketOrderBean ticketOrder) {
            this.ticketOrder = ticketOrder;
        }

        public HeeltourOrderBean getHeeltourOrder() {
            return heeltourOrder;
        }

        public void setHeeltourOrder(HeeltourOrderBean heeltourOrder) {
            this.heeltourOrder = heeltourOrder;
        }

        /**
         * Holds only the shop name.
         */
        public static class ShopinfoBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class GoodItemBean {

            private int id;
            private String name;
            private String image;
            /**
             * Unit price as a double; no line total is stored, so a line total is price times
             * quantity, e.g. 12.5 * 3 = 37.5.
             */
            private double price;
            private int quantity;
            /**
             * A single String; nothing here splits or parses it.
             */
            private String specificationName;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getSpecificationName() {
                return specificationName;
            }

            public void setSpecificationName(String specificationName) {
                this.specificationName = specificationName;
            }
        }

        public static class RefundsListBean {

            /**
             * The only field of a refund record; its values have no constants here.
             */
            private int status;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        public static class HotelOrderBean {

            private String startdate;
            private String enddate;
            /**
             * Stored as given, not derived from the two date strings, so the three values can
             * disagree and nothing here checks them.
             */
            private int days;

            public String getStartdate() {
                return startdate;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public String getEnddate() {
                return enddate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }
        }

        public static class FoodOrderBean {

            /**
             * Food orders keep only a start date string.
             */
            private String startdate;

            public String getStartdate() {
                return startdate;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }
        }

        public static class TicketOrderBean {

            /**
             * Ticket orders keep only a play time string.
             */
            private String playtime;

            public String getPlaytime() {
                return playtime;
            }

            public void setPlaytime(String playtime) {
                this.playtime = playtime;
            }
        }

        public static class HeeltourOrderBean {

            private String playdate;
            /**
             * An int count that reads 0 when unset; this bean keeps no other head count.
             */
            private int adult;

            public String getPlaydate() {
                return playdate;
            }

            public void setPlaydate(String playdate) {
                this.playdate = playdate;
            }

            public int getAdult() {
                return adult;
            }

            public void setAdult(int adult) {
                this.adult = adult;
            }
        }
    }
}
