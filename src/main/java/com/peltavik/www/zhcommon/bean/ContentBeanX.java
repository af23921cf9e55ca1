package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * One section of an image-and-text description: a title and its items.
 */
public class ContentBeanX {

    private String title;
    private List<ContentBean> content;

    public String getTitle() {
        return title;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * "image" (content is an image URL) or text.
         */
        private String type;
        private String title;
        private String content;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
