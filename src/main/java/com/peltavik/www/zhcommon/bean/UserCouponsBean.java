/*
 * Carries a coupon count and a list of coupon records on top of the fields inherited from
 * Response. Each nested DataBean holds one coupon's id, kind, amounts, validity dates and flags.
 * All accessors are plain getters and setters except getType, which turns the numeric kind into
 * text.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

public class UserCouponsBean extends Response {

    /**
     * Stored independently of data; nothing here keeps it equal to data.size(), so callers should
     * not assume the two agree.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One coupon record; an instance only changes through its setters.
     */
    public static class DataBean {
        private int couponid;
        private int type;
        private int subtypes;
        private boolean isenable;
        private String name;

        /**
         * Both values are held as double, so sums or comparisons of them can show binary rounding,
         * e.g. 0.1 + 0.2 is not exactly 0.3.
         */
        private double useamount;
        private double amount;

        /**
         * Kept as raw strings, and no parsing or format check happens in this class.
         */
        private String begindate;
        private String enddate;
        private int expireday;
        private boolean isremove;
        private boolean available;
        private int drawid;
        private int status;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getUseamount() {
            return useamount;
        }

        public void setUseamount(double useamount) {
            this.useamount = useamount;
        }

        public String getBegindate() {
            return begindate;
        }

        public void setBegindate(String begindate) {
            this.begindate = begindate;
        }

        public int getDrawid() {
            return drawid;
        }

        public void setDrawid(int drawid) {
            this.drawid = drawid;
        }

        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public int getCouponid() {
            return couponid;
        }

        public void setCouponid(int couponid) {
            this.couponid = couponid;
        }

        /**
         * Returns a String although the field and setType use int. Type 1 maps to a fixed
         * descriptive label, and any other value comes back as its decimal text, e.g. 3 gives "3".
         * The numeric kind can only be recovered by parsing when it is not 1.
         */
        public String getType() {
            return type == 1 ? "全商品劵，平台內所有商品均可使用" : (type + "");
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSubtypes() {
            return subtypes;
        }

        public void setSubtypes(int subtypes) {
            this.subtypes = subtypes;
        }

        /**
         * The boolean "is" prefix is applied to a field name that already starts with "is", which
         * gives isIsenable; isIsremove follows the same pattern.
         */
        public boolean isIsenable() {
            return isenable;
        }

        public void setIsenable(boolean isenable) {
            this.isenable = isenable;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public int getExpireday() {
            return expireday;
        }

        public void setExpireday(int expireday) {
            this.expireday = expireday;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIsremove() {
            return isremove;
        }

        public void setIsremove(boolean isremove) {
            this.isremove = isremove;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
