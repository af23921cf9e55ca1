/*
 * Holds the user's coupon list response: data wraps a list of coupons, each with a name, an
 * amount, a useamount, begin and end dates and a type.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 我的优惠券（membercoupon/list）
 */
public class MyCouponsBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * getList returns null when the list was never set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            /**
             * amount is a double while useamount is a String, so comparing the two needs useamount
             * parsed first.
             */
            private double amount;
            private String useamount;
            /**
             * Dates are plain Strings with no parsing or validation here.
             */
            private String begindate;
            private String enddate;
            /**
             * A raw String with no constants or checks in this class.
             */
            private String type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getUseamount() {
                return useamount;
            }

            public void setUseamount(String useamount) {
                this.useamount = useamount;
            }

            public String getBegindate() {
                return begindate;
            }

            public void setBegindate(String begindate) {
                this.begindate = begindate;
            }

            public String getEnddate() {
                return enddate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
