/*
 * Wraps one article's title, creation date and HTML body in a single DataBean.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * Article detail.
 */
public class FoodDetailBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * Kept as text and shown as received; no date parsing happens here.
         */
        private String createDate;
        /**
         * HTML text.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }
    }
}
