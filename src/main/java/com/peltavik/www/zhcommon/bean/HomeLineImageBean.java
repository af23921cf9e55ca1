/*
 * Holds banner pictures as data.list, where each ListBean carries only a picture path. The nesting
 * is the same as in HelpFileListResponse, so a path is read as
 * getData().getList().get(i).getPath().
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Banner pictures of the farm-stay page.
 */
public class HomeLineImageBean extends Response {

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

            private String path;

            public String getPath() {
                return path;
            }
        }
    }
}
