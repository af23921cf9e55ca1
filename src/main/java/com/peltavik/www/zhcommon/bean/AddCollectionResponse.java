package com.peltavik.www.zhcommon.bean;

/**
 * Reply to adding a collection: data carries the new collection's id.
 */
public class AddCollectionResponse extends Response {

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
