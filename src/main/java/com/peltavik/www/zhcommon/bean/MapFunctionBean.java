/*
 * Holds the map's function categories as data.list. Each ListBean gives a name, a png text field
 * and a numeric poiType. Unlike most replies in this package, it has setters at every level, so
 * the data can be built or changed in code.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 地图功能分类
 */
public class MapFunctionBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            private String png;
            /**
             * poiType is an int here, while route stops in LineDetailInMapResponse give their type
             * as a PoiType name string.
             */
            private int poiType;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPng() {
                return png;
            }

            public void setPng(String png) {
                this.png = png;
            }

            public int getPoiType() {
                return poiType;
            }

            public void setPoiType(int poiType) {
                this.poiType = poiType;
            }
        }
    }
}
