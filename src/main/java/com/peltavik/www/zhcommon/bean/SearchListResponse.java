/*
 * Models grouped search results: the inherited code and msg, then a list of groups, each with a
 * group name and its own list of items holding id, name and cover. Reaching an item takes two
 * lookups, getData().get(i).getList().get(j), and either list may be null when it was not set.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 搜索结果：按类别分组，groupName 为类别名
 */
public class SearchListResponse extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String groupName;
        private List<ListBean> list;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * An int, so a missing id reads as 0 and cannot be told apart from a real 0 here.
             */
            private int id;
            private String name;
            private String cover;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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
        }
    }
}
