package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * The POI types of a scenic area's map, as tabs.
 */
public class FindPoiTypeBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * A PoiType name, e.g. "spot" or "toilet".
         */
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
