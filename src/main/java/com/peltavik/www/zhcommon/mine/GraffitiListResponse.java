/*
 * Holds the decoded answer of Api.getGraffitiList: beside the inherited Response fields, one
 * DataBean carries a page size and a list of photo-wall items. Each ListBean item repeats the
 * detail bean's title, author, image path, date text, like count and like flag, and adds an int id
 * and a url. All classes are plain mutable holders with no checks, so absent fields stay null, 0
 * or false.
 */
package com.peltavik.www.zhcommon.mine;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 照片墙列表：size 为本页条数；url 为首图，likes 为点赞数，isLikes 表示当前会员是否已点赞
 */
public class GraffitiListResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Set separately from list and never derived from it here, so it equals list.size() only
         * if whoever fills the bean keeps the two in step.
         */
        private int size;
        private List<ListBean> list;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String url;
            private String title;
            private String username;
            private String imgpath;
            private String createDate;
            private int likes;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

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
             * Declared after the other members, but it is an ordinary field of the item like the
             * rest; its position changes nothing.
             */
            private boolean isLikes;

            /**
             * Unlike the detail bean's isIsLikes(), this getter is named isLikes() while the
             * setter stays setIsLikes, so getter and setter names do not pair up here.
             */
            public boolean isLikes() {
                return isLikes;
            }

            public void setIsLikes(boolean isLikes) {
                this.isLikes = isLikes;
            }
        }
    }
}
