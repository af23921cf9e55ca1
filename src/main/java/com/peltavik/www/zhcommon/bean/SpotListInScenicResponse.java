/*
 * Holds the spots inside one area: a Response whose data object carries a size count and a list of
 * ListBean rows, each with an int id, a name, a cover and content.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 景区内的景点列表（findScenicSpotList）
 */
public class SpotListInScenicResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Sent beside the list rather than derived from it; nothing in this class ties it to
         * list.size().
         */
        private int size;
        /**
         * Null until set, so check it before iterating.
         */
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

        /**
         * Rows carry only summary fields, without the commentarych field that SpotDetailResponse
         * has.
         */
        public static class ListBean {

            private int id;
            private String name;
            private String cover;
            private String content;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
