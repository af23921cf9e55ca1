/*
 * Reads a specialty-goods order detail: data extends OrderDetailData with its own id, freight and
 * coupon figures, shipping and receiving times, a receiver block, a list of bought goods, refund
 * entries and the payment record. Unlike the other detail types, goods here is a list, and
 * shipping traces arrive as one string rather than as structured points. Gson fills every field by
 * name, and nothing here computes totals or validates them.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 特产订单详情（order/specialtyOrderInfo）
 */
public class OrderDetailForGoodsResponse extends Response {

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
         * Declared only here, since the other detail types have no id in data; it reads 0 if the
         * key is missing.
         */
        private int id;
        /**
         * This createdate belongs to data. PaymentItemBean has its own field of the same name,
         * which Gson allows because the two fields sit in different classes.
         */
        private String createdate;
        private int quantity;
        /**
         * freight, couponprice and couponamount are stored as sent and default to 0.0; none of
         * them is derived from another here.
         */
        private double freight;
        private double couponprice;
        private double couponamount;
        private String shopName;
        private String memo;
        /**
         * Both times are null when their keys are absent; as text, no order between the two is
         * enforced.
         */
        private String shippingTime;
        private String receivingTime;
        /**
         * A single string, not the structured trace list of ShippingTrackResponse; its format is
         * whatever the server sends, and nothing here splits it.
         */
        private String shippingTraces;
        /**
         * A single object holding the receiver name, phone and address; null if absent.
         */
        private SpecialtyOrderBean specialtyOrder;
        /**
         * A list, so one answer can carry several items; null when the key is missing and empty
         * for an empty array.
         */
        private List<GoodsBean> goods;
        /**
         * Null if the key is absent; each entry holds only an id and an int status.
         */
        private List<RefundsBean> refunds;
        /**
         * Uses the PaymentItemBean type inherited from OrderDetailData, shared with the food,
         * hotel and ticket details.
         */
        private PaymentItemBean paymentItem;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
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

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getShippingTime() {
            return shippingTime;
        }

        public void setShippingTime(String shippingTime) {
            this.shippingTime = shippingTime;
        }

        public String getReceivingTime() {
            return receivingTime;
        }

        public void setReceivingTime(String receivingTime) {
            this.receivingTime = receivingTime;
        }

        public String getShippingTraces() {
            return shippingTraces;
        }

        public void setShippingTraces(String shippingTraces) {
            this.shippingTraces = shippingTraces;
        }

        public SpecialtyOrderBean getSpecialtyOrder() {
            return specialtyOrder;
        }

        public void setSpecialtyOrder(SpecialtyOrderBean specialtyOrder) {
            this.specialtyOrder = specialtyOrder;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public List<RefundsBean> getRefunds() {
            return refunds;
        }

        public void setRefunds(List<RefundsBean> refunds) {
            this.refunds = refunds;
        }

        public PaymentItemBean getPaymentItem() {
            return paymentItem;
        }

        public void setPaymentItem(PaymentItemBean paymentItem) {
            this.paymentItem = paymentItem;
        }

        public static class SpecialtyOrderBean {

            private String receivername;
            private String phone;
            private String receiveraddress;

            public String getReceivername() {
                return receivername;
            }

            public void setReceivername(String receivername) {
                this.receivername = receivername;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getReceiveraddress() {
                return receiveraddress;
            }

            public void setReceiveraddress(String receiveraddress) {
                this.receiveraddress = receiveraddress;
            }
        }

        /**
         * Uses goodsId and specificationid where the other detail GoodsBean classes have a single
         * id, so code written for those classes does not fit this type.
         */
        public static class GoodsBean {

            private int goodsId;
            private int specificationid;
            private String name;
            private String specificationName;
            private String image;
            /**
             * Stored as sent and 0.0 if the key is missing; the class sums nothing.
             */
            private double price;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getSpecificationid() {
                return specificationid;
            }

            public void setSpecificationid(int specificationid) {
                this.specificationid = specificationid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSpecificationName() {
                return specificationName;
            }

            public void setSpecificationName(String specificationName) {
                this.specificationName = specificationName;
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
        }

        /**
         * status is an int code whose meanings are not defined in this class, and it is separate
         * from the inherited status of the order.
         */
        public static class RefundsBean {

            private int id;
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
