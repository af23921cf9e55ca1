/*
 * Reads a ticket order detail: data extends OrderDetailData with price and coupon figures, a
 * contact phone, a consumption code, one goods item carrying park and ticket text, a list of
 * ticketOrder entries and the payment record. Unlike the food and hotel details, it has no
 * shopName or address field. Gson fills every field by name, and no method derives or checks a
 * value.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 门票订单详情（order/ticketOrderInfo）：ticketOrder 为出行人列表
 */
public class OrderDetailForPackageResponse extends Response {

    /**
     * Null when the answer lacks data; check it first.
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
         * Reads 0 when missing, the same as a sent 0; its values are not named in this class.
         */
        private int type;
        private String createdate;
        /**
         * price, quantity, couponprice and couponamount are kept as sent and default to 0; the
         * class computes no total from them.
         */
        private double price;
        private int quantity;
        private double couponprice;
        private double couponamount;
        /**
         * This linkphone belongs to data. Each TicketOrderBean has its own linkphone, and Gson
         * keeps them apart because they sit in different classes.
         */
        private String linkphone;
        /**
         * Text as sent; nothing here formats or checks it.
         */
        private String consumptioncode;
        /**
         * A single object of this file's GoodsBean, which adds parkmethod, ticketaddress and
         * tickettime to id, name and image.
         */
        private GoodsBean goods;
        /**
         * Null if the key is absent; entries keep the order of the JSON array, one per element.
         */
        private List<TicketOrderBean> ticketOrder;
        /**
         * Inherited PaymentItemBean; null when no paymentItem object is sent.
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

        public String getLinkphone() {
            return linkphone;
        }

        public void setLinkphone(String linkphone) {
            this.linkphone = linkphone;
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

        public List<TicketOrderBean> getTicketOrder() {
            return ticketOrder;
        }

        public void setTicketOrder(List<TicketOrderBean> ticketOrder) {
            this.ticketOrder = ticketOrder;
        }

        public PaymentItemBean getPaymentItem() {
            return paymentItem;
        }

        public void setPaymentItem(PaymentItemBean paymentItem) {
            this.paymentItem = paymentItem;
        }

        /**
         * Distinct from the GoodsBean classes of the other details even where their fields
         * overlap; only this one has the ticket text fields.
         */
        public static class GoodsBean {

            private int id;
            private String name;
            private String image;
            private String parkmethod;
            private String ticketaddress;
            /**
             * Kept as text and not parsed here.
             */
            private String tickettime;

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

            public String getParkmethod() {
                return parkmethod;
            }

            public void setParkmethod(String parkmethod) {
                this.parkmethod = parkmethod;
            }

            public String getTicketaddress() {
                return ticketaddress;
            }

            public void setTicketaddress(String ticketaddress) {
                this.ticketaddress = ticketaddress;
            }

            public String getTickettime() {
                return tickettime;
            }

            public void setTickettime(String tickettime) {
                this.tickettime = tickettime;
            }
        }

        /**
         * The key is idcards, plural, unlike idcard in the group-tour traveller bean; its value is
         * one String that nothing here splits.
         */
        public static class TicketOrderBean {

            private String customer;
            private String idcards;
            private String linkphone;
            /**
             * Text as sent; any date handling falls to the caller.
             */
            private String playtime;

            public String getCustomer() {
                return customer;
            }

            public void setCustomer(String customer) {
                this.customer = customer;
            }

            public String getIdcards() {
                return idcards;
            }

            public void setIdcards(String idcards) {
                this.idcards = idcards;
            }

            public String getLinkphone() {
                return linkphone;
            }

            public void setLinkphone(String linkphone) {
                this.linkphone = linkphone;
            }

            public String getPlaytime() {
                return playtime;
            }

            public void setPlaytime(String playtime) {
                this.playtime = playtime;
            }
        }
    }
}
