/*
 * Plain data holder for a travel-note detail. It holds the title, top_image, userName, useImage,
 * create_date and the content paragraphs. The paragraphs use the same ContentBeanX type as
 * StrategyResponse. The getters return stored values only, and null for any field that was never
 * set.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import com.peltavik.www.zhcommon.bean.ContentBeanX;
import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 游记详情：content 为图文段落
 */
public class TourDetailResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String top_image;
        private String userName;
        private String useImage;
        /**
         * Kept as a String; nothing here parses or formats the date.
         */
        private String create_date;
        /**
         * The list is stored and returned by reference, so callers that change it change this
         * object.
         */
        private List<ContentBeanX> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTop_image() {
            return top_image;
        }

        public void setTop_image(String top_image) {
            this.top_image = top_image;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUseImage() {
            return useImage;
        }

        public void setUseImage(String useImage) {
            this.useImage = useImage;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public List<ContentBeanX> getContent() {
            return content;
        }

        public void setContent(List<ContentBeanX> content) {
            this.content = content;
        }
    }
}
