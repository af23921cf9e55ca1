/*
 * Holds a scenic-area passenger-flow response with its own envelope rather than Response: a code,
 * a message, error info, and a list of DataBean rows, one per scenic area. PassengerHotBean and
 * PassengerNearByBean reuse the same row type, so changing its fields affects all three classes.
 * Every field has a plain getter and setter with no checks.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 游客热区
 */
public class SpotPassengerResponse {

    private String RspCode;
    private String RspMsg;
    /**
     * Typed as Object, so any error detail must be type-checked before use; null when unset.
     */
    private Object RspErrInfo;
    /**
     * Null until set, so guard against null before iterating.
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

    public static class DataBean {

        /**
         * Text, so ids compare with equals rather than numerically.
         */
        private String ScenicId;
        private String ScenicName;
        /**
         * An int level that defaults to 0 when unset.
         */
        private int ScenicALevel;
        /**
         * Latitude and Longitude are strings, so map use needs Double.parseDouble on each, which
         * throws on empty or non-numeric text.
         */
        private String Latitude;
        private String Longitude;
        /**
         * Nothing here ties CurrentSceNum, MaxSceNum and Rate together; Rate is whatever was
         * assigned, not computed from the two counts.
         */
        private int MaxSceNum;
        /**
         * A numeric state code with no mapping to named states in this class.
         */
        private int State;
        private int CurrentSceNum;
        private double Rate;

        public String getScenicId() {
            return ScenicId;
        }

        public void setScenicId(String ScenicId) {
            this.ScenicId = ScenicId;
        }

        public String getScenicName() {
            return ScenicName;
        }

        public void setScenicName(String ScenicName) {
            this.ScenicName = ScenicName;
        }

        public int getScenicALevel() {
            return ScenicALevel;
        }

        public void setScenicALevel(int ScenicALevel) {
            this.ScenicALevel = ScenicALevel;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public int getMaxSceNum() {
            return MaxSceNum;
        }

        public void setMaxSceNum(int MaxSceNum) {
            this.MaxSceNum = MaxSceNum;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getCurrentSceNum() {
            return CurrentSceNum;
        }

        public void setCurrentSceNum(int CurrentSceNum) {
            this.CurrentSceNum = CurrentSceNum;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }
    }
}
