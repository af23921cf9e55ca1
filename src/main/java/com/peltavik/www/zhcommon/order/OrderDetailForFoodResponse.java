/*
 * Reads a food-order detail answer: data extends OrderDetailData and adds price and coupon
 * figures, shop contact fields, a single goods item, a list of food entries and the payment
 * record. Each nested bean is a plain holder that Gson fills by field name. No method computes or
 * checks anything, so totals, discounts and counts are used exactly as the server sent them.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 美食订单详情（order/foodOrderInfo）
 */
public class OrderDetailForFoodResponse extends Response {

    /**
     * Null when the answer has no data object, so screens must check it before reading any field.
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
         * Reads 0 when the key is missing, the same as an explicit 0; its values are not named in
         * this class.
         */
        private int type;
        /**
         * price, quantity, couponprice and couponamount are stored as sent and default to 0 when
         * missing; none of them is derived from another here.
         */
        private double price;
        private int quantity;
        private double couponprice;
        private double couponamount;
        private String shopName;
        private String address;
        private String linkphone;
        /**
         * Kept as text and never parsed or checked here.
         */
        private String consumptioncode;
        /**
         * Held as the server's text; any date parsing falls to the caller.
         */
        private String starttime;
        /**
         * A single object here, unlike the goods list in the specialty order. Its type is the
         * GoodsBean nested below, not the classes of the same name in the other detail files.
         */
        private GoodsBean goods;
        /**
         * Null when the key is absent; entries keep the order of the JSON array.
         */
        private List<FoodOrderBean> foodOrder;
        /**
         * Uses the PaymentItemBean inherited from OrderDetailData, so its JSON shape is shared
         * with the hotel, ticket and specialty details.
         */
        private PaymentItemBean paymentItem;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getConsumptioncode() {
            return consumptioncode;
        }

        public void setConsumptioncode(String consumptioncode) {
            this.consumptioncode = consumptioncode;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public List<FoodOrderBean> getFoodOrder() {
            return foodOrder;
        }

        public void setFoodOrder(List<FoodOrderBean> foodOrder) {
            this.foodOrder = foodOrder;
        }

        public PaymentItemBean getPaymentItem() {
            return paymentItem;
        }

        public void setPaymentItem(PaymentItemBean paymentItem) {
            this.paymentItem = paymentItem;
        }

        /**
         * Has the same three fields as the group-tour GoodsBean but is a separate type, so code
         * cannot pass one where the other is expected.
         */
        public static class GoodsBean {

            private int id;
            private String name;
            private String image;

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
        }

        /**
         * All four fields are text; a missing key leaves the field null, never an empty string.
         */
        public static class FoodOrderBean {

            private String foodsname;
            private String linkman;
            private String phone;
            private String startdate;

            public String getFoodsname() {
                return foodsname;
            }

            public void setFoodsname(String foodsname) {
                this.foodsname = foodsname;
            }

            public String getLinkman() {
                return linkman;
            }

            public void setLinkman(String linkman) {
                this.linkman = linkman;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getStartdate() {
                return startdate;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }
        }
    }
}
