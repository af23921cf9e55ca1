/*
 * Holds the notice detail response: data carries a title, a creation date and the content, all
 * plain Strings.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 公告详情
 */
public class NoticeDetailResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * A String, so ordering notices by date needs parsing; no format is enforced here.
         */
        private String createDate;
        /**
         * Content is passed through untouched; nothing here trims or escapes it.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
