/*
 * Holds hotel articles as data.list. Each ListBean gives an id, a name, a cover picture and an
 * HTML summary.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Hotel articles.
 */
public class HotelListBean extends Response {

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
            private String name;
            private String cover;
            /**
             * HTML summary.
             */
            private String aWord;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            /**
             * The getter is getAWord for the field aWord; this spelling differs from the aword
             * field used in IndexDataBean and LineListResponse.
             */
            public String getAWord() {
                return aWord;
            }
        }
    }
}
