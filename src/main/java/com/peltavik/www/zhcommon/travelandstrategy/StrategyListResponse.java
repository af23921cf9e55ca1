/*
 * Plain data holder for the article list. data wraps a list, and each entry holds a numeric id, a
 * title, a cover and createtime. The getters return the value last set, and null for any object
 * field that was never set.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import com.peltavik.www.zhcommon.bean.Response;

import java.util.List;

/**
 * 文章列表（findArticleList）
 */
public class StrategyListResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * getList returns the stored list itself, so changes made through it change this object.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * An int, so an id that is never set reads as 0.
             */
            private int id;
            private String title;
            private String cover;
            /**
             * Kept as text; no date parsing happens here.
             */
            private String createtime;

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

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
