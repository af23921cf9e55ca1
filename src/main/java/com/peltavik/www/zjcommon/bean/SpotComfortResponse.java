/*
 * Response body for a list of keyed numeric readings. Besides the Response base, it carries its
 * own code, message and error-info fields plus a list of DataBean entries, each pairing a string
 * key with a double value. All members are plain fields with getters and setters, and nothing is
 * validated or converted.
 */
package com.peltavik.www.zjcommon.bean;

import java.util.List;

public class SpotComfortResponse extends Response {

    private String RspCode;
    private String RspMsg;
    /**
     * Typed as Object, so it holds whatever was set; callers must check the runtime type before
     * casting.
     */
    private Object RspErrInfo;
    /**
     * A list rather than a single bean; it is null until set.
     */
    private List<DataBean> Data;

    public String getRspCode() {
        return RspCode;
    }

    public void setRspCode(String RspCode) {
        this.RspCode = RspCode;
    }

    public String getRspMsg() {
        return RspMsg;
    }

    public void setRspMsg(String RspMsg) {
        this.RspMsg = RspMsg;
    }

    public Object getRspErrInfo() {
        return RspErrInfo;
    }

    public void setRspErrInfo(Object RspErrInfo) {
        this.RspErrInfo = RspErrInfo;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One entry per reading. Description, ConfigTime and Extend2 are untyped Object fields, while
     * ItemValue is a primitive double that reads 0.0 when never set.
     */
    public static class DataBean {

        private String ItemKey;
        private double ItemValue;
        private Object Description;
        private Object ConfigTime;
        private String Extend1;
        private Object Extend2;

        public String getItemKey() {
            return ItemKey;
        }

        public void setItemKey(String ItemKey) {
            this.ItemKey = ItemKey;
        }

        public double getItemValue() {
            return ItemValue;
        }

        public void setItemValue(double ItemValue) {
            this.ItemValue = ItemValue;
        }

        public Object getDescription() {
            return Description;
        }

        public void setDescription(Object Description) {
            this.Description = Description;
        }

        public Object getConfigTime() {
            return ConfigTime;
        }

        public void setConfigTime(Object ConfigTime) {
            this.ConfigTime = ConfigTime;
        }

        public String getExtend1() {
            return Extend1;
        }

        public void setExtend1(String Extend1) {
            this.Extend1 = Extend1;
        }

        public Object getExtend2() {
            return Extend2;
        }

        public void setExtend2(Object Extend2) {
            this.Extend2 = Extend2;
        }
    }
}
