/*
 * Holds one page of routes as a list of DataBean rows directly under data. Each row has id, name,
 * cover and a short text, the same row shape that IndexDataBean uses for its route section.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * A page of routes.
 */
public class LineListResponse extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String cover;
        private String aword;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getAword() {
            return aword;
        }
    }
}
