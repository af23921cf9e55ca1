package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Filter tabs of a list screen: name shown, code sent.
 */
public class ListScreenCodeBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String groupname;
        private String groupcode;

        public String getGroupname() {
            return groupname;
        }

        public String getGroupcode() {
            return groupcode;
        }
    }
}
