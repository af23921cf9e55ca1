/*
 * Wraps one review list response: a data object holding a total count and a list of review rows.
 * Because size is its own field, nothing here ties it to list.size(), so a caller that shows a
 * total should read size.
 */
package com.peltavik.www.zhcommon.hotel;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 评价列表（member/findAllReview）：size 为评价总数
 */
public class EvaluateListResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int that reads 0 when unset, even if list has entries.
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

            private String username;
            private String imgpath;
            /**
             * score is a float, so half marks such as 4.5 are kept.
             */
            private float score;
            /**
             * createdate is kept as text, and no date parsing happens here.
             */
            private String createdate;
            private String content;
            /**
             * productimages is one String, not a list; any split into several images happens
             * outside this class.
             */
            private String productimages;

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

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public String getCreatedate() {
                return createdate;
            }

            public void setCreatedate(String createdate) {
                this.createdate = createdate;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getProductimages() {
                return productimages;
            }

            public void setProductimages(String productimages) {
                this.productimages = productimages;
            }
        }
    }
}
