/*
 * Reads a hotel order detail: data extends OrderDetailData with price and coupon figures, shop
 * contact fields, a check-in time, a consumption code, one goods item, a list of hotelOrder
 * entries and the payment record. Its GoodsBean has no name field, unlike the food, group and
 * ticket ones; hotelname and hotelroom sit on the hotelOrder entries instead. Gson fills each
 * field by name, and nothing here derives or checks a value.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 酒店订单详情（order/hotelOrderInfo）
 */
public class OrderDetailForHotelResponse extends Response {

    /**
     * Null when the answer lacks data; check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends OrderDetailData {

        /**
         * An int code that reads 0 if missing; its meanings are not defined in this class.
         */
        private int type;
        private String createdate;
        /**
         * price, quantity, couponprice and couponamount are stored as sent and default to 0; none
         * of them is derived from another here.
         */
        private double price;
        private int quantity;
        private double couponprice;
        private double couponamount;
        private String shopName;
        private String address;
        /**
         * This linkphone belongs to data and is separate from the phone on each hotelOrder entry.
         */
        private String linkphone;
        /**
         * Text as sent and separate from the startdate and enddate on each hotelOrder entry;
         * nothing here keeps them consistent.
         */
        private String checkintime;
        private String consumptioncode;
        /**
         * A single object of this file's GoodsBean, not interchangeable with the classes of the
         * same name in the other details.
         */
        private GoodsBean goods;
        /**
         * Null if absent; each entry holds its own hotel, room, date range and contact text.
         */
        private List<HotelOrderBean> hotelOrder;
        /**
         * Inherited PaymentItemBean type; null when the answer carries no paymentItem object.
         */
        private PaymentItemBean paymentItem;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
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

        public double getCouponprice() {
            return couponprice;
        }

        public void setCouponprice(double couponprice) {
            this.couponprice = couponprice;
        }

        public double getCouponamount() {
            return couponamount;
        }

        public void setCouponamount(double couponamount) {
            this.couponamount = couponamount;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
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

        public String getCheckintime() {
            return checkintime;
        }

        public void setCheckintime(String checkintime) {
            this.checkintime = checkintime;
        }

        public String getConsumptioncode() {
            return consumptioncode;
        }

        public void setConsumptioncode(String consumptioncode) {
            this.consumptioncode = consumptioncode;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public List<HotelOrderBean> getHotelOrder() {
            return hotelOrder;
        }

        public void setHotelOrder(List<HotelOrderBean> hotelOrder) {
            this.hotelOrder = hotelOrder;
        }

        public PaymentItemBean getPaymentItem() {
            return paymentItem;
        }

        public void setPaymentItem(PaymentItemBean paymentItem) {
            this.paymentItem = paymentItem;
        }

        /**
         * Has no name field, so Gson drops a name key found in the goods JSON.
         */
        public static class GoodsBean {

            private int id;
            private String image;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * All six fields are text. The dates are not parsed, so startdate and enddate can be
         * compared or formatted only after the caller parses them.
         */
        public static class HotelOrderBean {

            private String hotelname;
            private String hotelroom;
            private String startdate;
            private String enddate;
            /**
             * A single String despite the plural name; nothing here splits it into entries.
             */
            private String customers;
            private String phone;

            public String getHotelname() {
                return hotelname;
            }

            public void setHotelname(String hotelname) {
                this.hotelname = hotelname;
            }

            public String getHotelroom() {
                return hotelroom;
            }

            public void setHotelroom(String hotelroom) {
                this.hotelroom = hotelroom;
            }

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

            public String getCustomers() {
                return customers;
            }

            public void setCustomers(String customers) {
                this.customers = customers;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
