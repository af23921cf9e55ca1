/*
 * Holds the function-icon list response: each entry carries name, png, appurl and poitype strings
 * and is Parcelable, so it can be passed between Android components. The Parcel constructor reads
 * the four strings in exactly the order that writeToParcel writes them.
 */
package com.peltavik.www.zhcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 功能图标列表（function/getByType），appurl 为跳转地址
 */
public class MapSearchTypeBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        private String name;
        private String png;
        private String appurl;
        private String poitype;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPng() {
            return png;
        }

        public void setPng(String png) {
            this.png = png;
        }

        public String getAppurl() {
            return appurl;
        }

        public void setAppurl(String appurl) {
            this.appurl = appurl;
        }

        public String getPoitype() {
            return poitype;
        }

        public void setPoitype(String poitype) {
            this.poitype = poitype;
        }

        /**
         * Needed because declaring the Parcel constructor removes Java's implicit no-argument
         * constructor.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Reads in the same order that writeToParcel writes; a new field must go at the same
            // position in both, or every later value lands in the wrong field.
            this.name = in.readString();
            this.png = in.readString();
            this.appurl = in.readString();
            this.poitype = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.png);
            dest.writeString(this.appurl);
            dest.writeString(this.poitype);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android rebuilds parcelled objects through a public static final field with exactly this
         * name; renaming it breaks unparcelling.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
