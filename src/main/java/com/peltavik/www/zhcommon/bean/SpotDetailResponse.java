/*
 * Holds one spot's detail: a Response whose single data object carries the spot's name, cover,
 * image, content and commentarych, all as plain strings.
 */
package com.peltavik.www.zhcommon.bean;

/**
 * 景点详情（findScenicSpotDetails）：commentarych 为中文解说音频地址
 */
public class SpotDetailResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String cover;
        /**
         * Cover and image are two separate strings, and image is one value here, not a list as in
         * SpecialShopListBean.
         */
        private String image;
        private String content;
        /**
         * Null until set, so code that plays or shows it needs a null check first.
         */
        private String commentarych;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCommentarych() {
            return commentarych;
        }

        public void setCommentarych(String commentarych) {
            this.commentarych = commentarych;
        }
    }
}
