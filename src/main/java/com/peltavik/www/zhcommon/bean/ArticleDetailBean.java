package com.peltavik.www.zhcommon.bean;

/**
 * Article detail, shown in the web page screen.
 */
public class ArticleDetailBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * HTML text.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
