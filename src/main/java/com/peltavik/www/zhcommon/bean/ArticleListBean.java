/*
 * Models one page of articles as nested read-only beans: the reply holds a DataBean whose list
 * carries the entries, each giving id, title, cover, HTML content and publish time. Only getters
 * exist, so each value is whatever was put into the private field when the reply was filled; an
 * unfilled reference stays null and id stays 0.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * A page of articles (notices, good-faith and recommended articles).
 */
public class ArticleListBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String title;
            private String cover;
            /**
             * HTML text.
             */
            private String content;
            private String publishtime;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getContent() {
                return content;
            }

            public String getPublishtime() {
                return publishtime;
            }
        }
    }
}
