/*
 * Holds a list of articles: a Response whose data list carries rows of id, title, cover and
 * content, all strings except the int id.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 特产推荐文章列表（article/findByArticleType）
 */
public class SpecialityListBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 until set, so a row without an id cannot be told apart from id 0.
         */
        private int id;
        private String title;
        private String cover;
        /**
         * A single string here, unlike the ContentBeanX paragraph list in SpecialityDetailBean.
         */
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
