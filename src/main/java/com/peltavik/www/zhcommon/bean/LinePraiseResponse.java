package com.peltavik.www.zhcommon.bean;

/**
 * Reply to praising (or collecting) a route or article: data.id is the new record's id.
 */
public class LinePraiseResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
