/*
 * Holds one article's detail: a Response whose single data object carries a title, one image
 * string and a list of ContentBeanX paragraphs, the same paragraph type SurveyResponse uses.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 特产/美食介绍文章详情：content 为图文段落
 */
public class SpecialityDetailBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String image;
        /**
         * Kept as a List, so the paragraph order of the reply is preserved; null until set.
         */
        private List<ContentBeanX> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<ContentBeanX> getContent() {
            return content;
        }

        public void setContent(List<ContentBeanX> content) {
            this.content = content;
        }
    }
}
