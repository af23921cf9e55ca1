/*
 * Reads a group-tour order detail: data extends OrderDetailData with a type code, a creation date,
 * a consumption code, one goods item and a list of traveller entries. Unlike the food, hotel,
 * ticket and specialty details, there is no paymentItem field here. Payment method and time are
 * therefore not read from this answer even if the server sends them, because Gson skips keys that
 * have no matching field.
 */
package com.peltavik.www.zhcommon.order;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 跟团游订单详情（order/heeltourOrderInfo）：heeltourOrder 为出行人列表
 */
public class OrderDetailForGroupResponse extends Response {

    /**
     * Null when the answer lacks data.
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
         * Reads 0 when the key is missing, which cannot be told apart from a sent 0.
         */
        private int type;
        private String createdate;
        private String consumptioncode;
        /**
         * A single object. Its GoodsBean is the one nested below, a type distinct from the food
         * detail's class of the same shape.
         */
        private GoodsBean goods;
        /**
         * Null if absent; entries keep the order of the JSON array.
         */
        private List<HeeltourOrderBean> heeltourOrder;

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

        public List<HeeltourOrderBean> getHeeltourOrder() {
            return heeltourOrder;
        }

        public void setHeeltourOrder(List<HeeltourOrderBean> heeltourOrder) {
            this.heeltourOrder = heeltourOrder;
        }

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
         * adult and children are ints that read 0 when missing; nothing here sums them or checks
         * them against the inherited amount.
         */
        public static class HeeltourOrderBean {

            private int adult;
            private int children;
            /**
             * customer and playername are separate text fields, both null if missing; nothing here
             * joins or compares them.
             */
            private String customer;
            private String phone;
            /**
             * Text as sent; any date parsing is left to the caller.
             */
            private String playdate;
            private String playername;
            /**
             * Named idcard here but idcards in the ticket detail, so the JSON keys differ between
             * the two traveller beans.
             */
            private String idcard;

            public int getAdult() {
                return adult;
            }

            public void setAdult(int adult) {
                this.adult = adult;
            }

            public int getChildren() {
                return children;
            }

            public void setChildren(int children) {
                this.children = children;
            }

            public String getCustomer() {
                return customer;
            }

            public void setCustomer(String customer) {
                this.customer = customer;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPlaydate() {
                return playdate;
            }

            public void setPlaydate(String playdate) {
                this.playdate = playdate;
            }

            public String getPlayername() {
                return playername;
            }

            public void setPlayername(String playername) {
                this.playername = playername;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }
        }
    }
}
