/*
 * Wraps one DataBean with the id, type code and name of the default area the home page shows.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * The app's default area (destination) shown on the home page.
 */
public class DefaultAddress extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int type;
        private String name;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
