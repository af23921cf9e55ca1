/*
 * Gives the coupon popup's look as a list of entries, each an image URL plus three colour strings
 * for background, button and button text.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * Colours and picture of the coupon popup.
 */
public class CouponsBgBean extends Response {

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

            private String imgurl;
            /**
             * Kept as text; turning it into a colour needs a parse step that can fail on a badly
             * formed value.
             */
            private String bgtone;
            private String btnstone;
            private String btntextstone;

            public String getImgurl() {
                return imgurl;
            }

            public String getBgtone() {
                return bgtone;
            }

            public String getBtnstone() {
                return btnstone;
            }

            public String getBtntextstone() {
                return btntextstone;
            }
        }
    }
}
