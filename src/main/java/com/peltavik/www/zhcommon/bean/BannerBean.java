/*
 * Carries the banners of one position as a list; each entry gives a cover image plus linktype, and
 * the reader follows inlinkinfo or outlinkaddress depending on that value.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Banners of one position. linktype picks between inlinkinfo (in-app link) and outlinkaddress (web
 * address).
 */
public class BannerBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cover;
        /**
         * Only the raw int is held; which numbers mean in-app or web is fixed by the code reading
         * it.
         */
        private int linktype;
        private String inlinkinfo;
        private String outlinkaddress;

        public String getCover() {
            return cover;
        }

        public int getLinktype() {
            return linktype;
        }

        public String getInlinkinfo() {
            return inlinkinfo;
        }

        public String getOutlinkaddress() {
            return outlinkaddress;
        }
    }
}
