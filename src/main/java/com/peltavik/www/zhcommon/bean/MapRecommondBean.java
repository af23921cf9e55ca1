/*
 * Holds recommended map articles, nested as data.articleList.list, with each ListBean giving a
 * title, cover and content. Every level has getters and setters, so a reply can be filled or
 * replaced piece by piece. A missing level leaves its getter null.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 地图推荐文章
 */
public class MapRecommondBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The extra articleList wrapper adds one step compared with the other replies here, so
         * rows are reached as getData().getArticleList().getList().
         */
        private ArticleListBean articleList;

        public ArticleListBean getArticleList() {
            return articleList;
        }

        public void setArticleList(ArticleListBean articleList) {
            this.articleList = articleList;
        }

        public static class ArticleListBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private String title;
                private String cover;
                /**
                 * Articles carry no id, so nothing in a row identifies which article it is beyond
                 * its title and content.
                 */
                private String content;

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

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
