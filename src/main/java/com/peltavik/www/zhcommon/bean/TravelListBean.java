/*
 * Holds a travel-note list reply: a Response whose data object wraps a list of ListBean rows, each
 * with an int id, a title, top_image, userName, useImage and create_date.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 游记列表（findTravelsList）
 */
public class TravelListBean extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Only the list is wrapped; unlike SpotListInScenicResponse there is no size field beside
         * it, and the list is null until set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String title;
            /**
             * Naming is mixed (top_image and create_date with underscores, userName in camel
             * case), and each getter copies its field's spelling.
             */
            private String top_image;
            private String userName;
            /**
             * A separate string from top_image, held as it comes.
             */
            private String useImage;
            /**
             * Held as text, so sorting or comparing by date needs parsing first.
             */
            private String create_date;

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

            public String getTop_image() {
                return top_image;
            }

            public void setTop_image(String top_image) {
                this.top_image = top_image;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUseImage() {
                return useImage;
            }

            public void setUseImage(String useImage) {
                this.useImage = useImage;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }
        }
    }
}
