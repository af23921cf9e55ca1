/*
 * Models a coupon list result: a count, then a data block with a size and a list of coupon
 * records. Each record carries a name, amounts, a boundary value, type codes, two pairs of date
 * texts, stock counters, per-channel strings, state flags and two URL strings. Every member is a
 * plain field with a getter and setter except getType, which turns the numeric type into display
 * text. No member checks or links the values, so size, count and the list length can differ, and
 * any reference field may be null.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Count and data sit beside whatever Response declares; nothing here reads the inherited members.
 */
public class CouponsListBean extends Response{

    /**
     * Defaults to 0 and is set independently of the list, so it need not equal data.list.size().
     */
    private int count;
    private DataBean data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * size is its own value, and replacing the list through setList does not update it, so a
         * list of 3 can sit beside a size of 0.
         */
        private int size;
        /**
         * Null until set; the list is stored and returned as the same reference, so changes made
         * through the getter's result show up here.
         */
        private List<ListBean> list;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One coupon record: the String dates stay unparsed text, the Object fields accept any
         * value type unconverted, and the primitives read as 0 or false when never set.
         */
        public static class ListBean {

            private String name;
            /**
             * amount and useamount are float, so a value such as 0.1 is held only as the nearest
             * binary fraction, and summing many amounts can drift in the last digits.
             */
            private float amount;
            private int boundary;
            private int type;
            private int subtypes;
            /**
             * subid, ext and version are Object, so callers must test the runtime type before
             * casting.
             */
            private Object subid;
            /**
             * There are two pairs of date texts, provide begin/end and begin/end; nothing here
             * checks that an end comes after its begin.
             */
            private String providebegindate;
            private String provideenddate;
            private String begindate;
            private String enddate;
            /**
             * quantity, drawnum and usednum are independent ints; the bean does not keep drawnum
             * within quantity or usednum within drawnum, so 5, 7 and 9 can all be stored together.
             */
            private int quantity;
            private int drawnum;
            private int usednum;
            private Object ext;
            private String createdate;
            private String modifydate;
            private String app;
            private String wx;
            private String mini;
            private String pc;
            private Object version;
            private int expireday;
            private int id;
            /**
             * These are boolean, so their getters are isIsremove and isIsenable, following the
             * JavaBeans is-prefix for boolean properties; isdraw, by contrast, is a String.
             */
            private boolean isremove;
            private boolean isenable;
            private String isdraw;
            private String markeurl;
            private String firsturl;
            private float useamount;

            public int getBoundary() {
                return boundary;
            }

            public void setBoundary(int boundary) {
                this.boundary = boundary;
            }

            public String getProvidebegindate() {
                return providebegindate;
            }

            public void setProvidebegindate(String providebegindate) {
                this.providebegindate = providebegindate;
            }

            public String getBegindate() {
                return begindate;
            }

            public void setBegindate(String begindate) {
                this.begindate = begindate;
            }

            public int getDrawnum() {
                return drawnum;
            }

            public void setDrawnum(int drawnum) {
                this.drawnum = drawnum;
            }

            public String getFirsturl() {
                return firsturl;
            }

            public void setFirsturl(String firsturl) {
                this.firsturl = firsturl;
            }

            public String getCreatedate() {
                return createdate;
            }

            public void setCreatedate(String createdate) {
                this.createdate = createdate;
            }

            // type 1 is the coupon valid for all goods; other types are shown as their number
            public String getType() {
                // Returns a String although setType takes an int, so the raw code 1 cannot be read
                // back; for type 3 the result is "3", and for 0 it is "0".
                if (type == 1){
                    return "全商品劵，平台內所有商品均可使用";
                }else {
                // String concatenation converts the int to its decimal text, so -2 becomes "-2".
                return
                        type+"";}
            }

            /**
             * Accepts any int and rejects none; only 1 gets the special text from getType.
             */
            public void setType(int type) {
                this.type = type;
            }

            public int getSubtypes() {
                return subtypes;
            }

            public void setSubtypes(int subtypes) {
                this.subtypes = subtypes;
            }

            public String getMarkeurl() {
                return markeurl;
            }

            public void setMarkeurl(String markeurl) {
                this.markeurl = markeurl;
            }

            public Object getSubid() {
                return subid;
            }

            public void setSubid(Object subid) {
                this.subid = subid;
            }

            public String getModifydate() {
                return modifydate;
            }

            public void setModifydate(String modifydate) {
                this.modifydate = modifydate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUsednum() {
                return usednum;
            }

            public void setUsednum(int usednum) {
                this.usednum = usednum;
            }

            public String getIsdraw() {
                return isdraw;
            }

            public void setIsdraw(String isdraw) {
                this.isdraw = isdraw;
            }

            public Object getExt() {
                return ext;
            }

            public void setExt(Object ext) {
                this.ext = ext;
            }

            public String getApp() {
                return app;
            }

            public void setApp(String app) {
                this.app = app;
            }

            public String getWx() {
                return wx;
            }

            public void setWx(String wx) {
                this.wx = wx;
            }

            public float getAmount() {
                return amount;
            }

            public void setAmount(float amount) {
                this.amount = amount;
            }

            public float getUseamount() {
                return useamount;
            }

            public void setUseamount(float useamount) {
                this.useamount = useamount;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getMini() {
                return mini;
            }

            public void setMini(String mini) {
                this.mini = mini;
            }

            public Object getVersion() {
                return version;
            }

            public void setVersion(Object version) {
                this.version = version;
            }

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

            public String getPc() {
                return pc;
            }

            public void setPc(String pc) {
                this.pc = pc;
            }

            /**
             * expireday is an int that defaults to 0; nothing here derives it from the date
             * fields, or the dates from it.
             */
            public int getExpireday() {
                return expireday;
            }

            public void setExpireday(int expireday) {
                this.expireday = expireday;
            }

            public String getProvideenddate() {
                return provideenddate;
            }

            public void setProvideenddate(String provideenddate) {
                this.provideenddate = provideenddate;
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
        }
    }
}
