/*
 * Holds help files as data.list, where each ListBean carries only a path. A null data or an empty
 * or null list leaves no path to offer, so the first entry has to be checked before it is read.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Help files; the first one's path is offered for download.
 */
public class HelpFileListResponse extends Response {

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
