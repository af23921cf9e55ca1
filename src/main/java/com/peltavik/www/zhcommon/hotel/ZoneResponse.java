/*
 * Lists selectable cities or areas as flat beans under data; a null data means nothing was set.
 */
package com.peltavik.www.zhcommon.hotel;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 可选城市/区域列表（getCityInfoList）：type 为区域类型
 */
public class ZoneResponse extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id is an int and reads 0 when unset.
         */
        private int id;
        private String name;
        /**
         * type is an int here, so an unset type reads 0; the city beans in DestinationResponse
         * carry type as a String instead.
         */
        private int type;
        private String cover;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
