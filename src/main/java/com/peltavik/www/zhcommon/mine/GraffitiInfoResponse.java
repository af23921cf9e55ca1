/*
 * Holds the decoded answer of Api.getGraffitiInfo. The inherited Response fields sit beside one
 * DataBean, which carries a single photo-wall post: title, author name, image path, creation date
 * as plain text, like count, the caller's like flag and a list of image sources. The nested beans
 * are plain mutable holders with one getter and setter per field. They do no parsing, validation
 * or defaulting, so an absent field stays null, 0 or false.
 */
package com.peltavik.www.zhcommon.mine;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 照片墙详情：likes 为点赞数，isLikes 表示当前会员是否已点赞
 */
public class GraffitiInfoResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String username;
        private String imgpath;
        private String createDate;
        private int likes;
        private boolean isLikes;
        /**
         * Null until set. Each element holds only one source string, so no other image data comes
         * with the post.
         */
        private List<ProductImagesBean> productImages;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        /**
         * Named isIsLikes because the field itself is called isLikes; the list item in
         * GraffitiListResponse exposes isLikes() instead, so code shared between list and detail
         * cannot call one name on both.
         */
        public boolean isIsLikes() {
            return isLikes;
        }

        public void setIsLikes(boolean isLikes) {
            this.isLikes = isLikes;
        }

        public List<ProductImagesBean> getProductImages() {
            return productImages;
        }

        public void setProductImages(List<ProductImagesBean> productImages) {
            this.productImages = productImages;
        }

        public static class ProductImagesBean {

            private String source;

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }
        }
    }
}
