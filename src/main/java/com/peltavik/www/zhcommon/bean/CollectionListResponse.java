/*
 * Lists the member's collections directly as data, with no page wrapper; each gives the record id,
 * a type code, the collected thing's id, a title and an image.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * The member's collections; type tells which kind of thing becollectedid points at.
 */
public class CollectionListResponse extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The collection record's own id, not the collected thing's; becollectedid only makes
         * sense together with type.
         */
        private int id;
        private int type;
        private int becollectedid;
        private String title;
        private String image;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getBecollectedid() {
            return becollectedid;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
