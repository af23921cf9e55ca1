/*
 * Models a specialty-category reply: inherited code and msg plus a list of DataBean entries, each
 * with an int id and code, groupcode and value strings, all kept exactly as set.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 特产分类（getSpecialtyCategory）
 */
public class SpecialCategoryListBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * code and groupcode are independent strings; nothing checks an entry's groupcode or ties
         * it to other entries.
         */
        private String code;
        private String groupcode;
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getGroupcode() {
            return groupcode;
        }

        public void setGroupcode(String groupcode) {
            this.groupcode = groupcode;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
