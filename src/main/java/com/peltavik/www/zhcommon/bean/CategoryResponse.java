/*
 * Wraps one DataBean whose list pairs each category id with its display name.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Categories of one resource type.
 */
public class CategoryResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The list may be null rather than empty; iterate only after a null check.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
