/*
 * Wraps one DataBean naming the article type, by id and articletype text, that a banner's in-app
 * link resolves to.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * The article type behind a banner's in-app link.
 */
public class BannerTypeBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String articletype;

        public int getId() {
            return id;
        }

        public String getArticletype() {
            return articletype;
        }
    }
}
