/*
 * Lists recommended food articles in one DataBean, each with id, title, image URL and an HTML
 * summary.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Recommended food articles.
 */
public class FoodListBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String title;
            private String image;
            /**
             * HTML summary.
             */
            private String aWord;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getAWord() {
                return aWord;
            }
        }
    }
}
