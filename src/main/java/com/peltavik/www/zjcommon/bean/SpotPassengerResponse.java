/*
 * Response body for a list of scenic spot records. Each DataBean carries an id and name, an
 * integer level, coordinates kept as strings, a maximum and a current count, a state code, a rate
 * and a comfort text. The outer class repeats the code, message and error-info fields beside the
 * Response base. Only the current count is transformed on read: it is stored as an int but
 * returned as display text.
 */
package com.peltavik.www.zjcommon.bean;

import java.util.List;

public class SpotPassengerResponse extends Response {

    private String RspCode;
    private String RspMsg;
    private Object RspErrInfo;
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
        private String ScenicId;
        private String ScenicName;
        private int ScenicALevel;
        /**
         * Latitude and Longitude are strings, so any numeric use needs parsing by the caller.
         */
        private String Latitude;
        private String Longitude;
        private int MaxSceNum;
        /**
         * Kept as an int so the -1 marker can be tested; the getter below converts it to text, so
         * the getter and setter types differ.
         */
        private int CurrentSceNum;
        private int State;
        private double Rate;
        private String Comfort;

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

        public void setState(int state) {
            State = state;
        }

        // -1 means no passenger count is available
        public String getCurrentSceNum() {
            // Only the exact value -1 yields the fixed placeholder text; any other value, negative
            // or not, falls through and is printed as a number.
            if (CurrentSceNum == -1) {
                return "暂无数据";
            }
            // String concatenation yields the decimal text, e.g. 120 becomes "120" and 0 becomes
            // "0".
            return CurrentSceNum + "";
        }

        public void setCurrentSceNum(int currentSceNum) {
            CurrentSceNum = currentSceNum;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public String getComfort() {
            return Comfort;
        }

        public void setComfort(String comfort) {
            Comfort = comfort;
        }
    }
}
