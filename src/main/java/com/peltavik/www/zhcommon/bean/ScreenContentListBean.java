/*
 * Models a reply listing dictionary entries, with each DataBean pairing a code with a value;
 * accessors pass the list and the strings through exactly as they were set.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * 筛选条件的字典内容（getDictionaryByGroupCode）：value 为显示文字，code 为提交的值
 */
public class ScreenContentListBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both code and value are plain strings, with no check that either is non-null or unique.
         */
        private String code;
        private String value;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
