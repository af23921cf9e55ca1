/*
 * Holds an overview reply: a Response whose data object carries a name, a_word text, an image, a
 * video string and a list of ContentBeanX paragraphs.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 全域概况：名称、一句话介绍、封面、视频与图文段落
 */
public class SurveyResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * Spelled with an underscore, unlike aword in StrategyAuthorityResponse, so code moving
         * between the two types must use each spelling.
         */
        private String a_word;
        private String image;
        private String video;
        /**
         * Same ContentBeanX paragraph type as SpecialityDetailBean, so one piece of code can
         * render either list; null until set.
         */
        private List<ContentBeanX> content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getA_word() {
            return a_word;
        }

        public void setA_word(String a_word) {
            this.a_word = a_word;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<ContentBeanX> getContent() {
            return content;
        }

        public void setContent(List<ContentBeanX> content) {
            this.content = content;
        }
    }
}
