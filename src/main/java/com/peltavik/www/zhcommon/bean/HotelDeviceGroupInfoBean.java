package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Dictionary entries of one group (hotel or food facilities and services, recommended resource
 * types): code and label.
 */
public class HotelDeviceGroupInfoBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String value;

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }
    }
}
