/*
 * Holds the member's complaints as a DataBean list of ListBean entries, each giving serial number,
 * status, contact, complaint text, comma-joined image URLs, the handling reply and three date
 * strings. ListBean implements Parcelable by hand: writeToParcel and the Parcel constructor must
 * walk the same fields in the same order, and CREATOR is what Android calls to rebuild an entry on
 * the receiving side.
 */
package com.peltavik.www.zhcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The member's complaints. An entry travels to the detail screen as a Parcelable.
 */
public class ComplaintListResponse extends Response {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Parcelable {

            private int id;
            private String sn;
            /**
             * 0 pending, 1 accepted, 2 rejected, other values closed.
             */
            private int status;
            private String name;
            private String phone;
            private String content;
            /**
             * Comma-separated image URLs.
             */
            private String productimages;
            private String processcontent;
            private String createdate;
            private String acceptdate;
            private String closeddate;

            public int getId() {
                return id;
            }

            public String getSn() {
                return sn;
            }

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getContent() {
                return content;
            }

            public String getProductimages() {
                return productimages;
            }

            public String getProcesscontent() {
                return processcontent;
            }

            public String getCreatedate() {
                return createdate;
            }

            public String getAcceptdate() {
                return acceptdate;
            }

            public String getCloseddate() {
                return closeddate;
            }

            @Override
            public int describeContents() {
                // Returns 0 because the entry holds only ints and strings, no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes eleven fields in a fixed order that ListBean(Parcel) reads back one for
                // one; adding, dropping or reordering a field on only one side makes every later
                // field read a wrong value. Null strings go through writeString and come back
                // null.
                dest.writeInt(this.id);
                dest.writeString(this.sn);
                dest.writeInt(this.status);
                dest.writeString(this.name);
                dest.writeString(this.phone);
                dest.writeString(this.content);
                dest.writeString(this.productimages);
                dest.writeString(this.processcontent);
                dest.writeString(this.createdate);
                dest.writeString(this.acceptdate);
                dest.writeString(this.closeddate);
            }

            /**
             * Leaves every field at 0 or null; with no setters, such an entry only gains values if
             * its private fields are filled some other way.
             */
            public ListBean() {
            }

            /**
             * Reached through CREATOR; uses readInt for the two int fields and readString for the
             * rest, matching writeToParcel in type as well as order.
             */
            protected ListBean(Parcel in) {
                this.id = in.readInt();
                this.sn = in.readString();
                this.status = in.readInt();
                this.name = in.readString();
                this.phone = in.readString();
                this.content = in.readString();
                this.productimages = in.readString();
                this.processcontent = in.readString();
                this.createdate = in.readString();
                this.acceptdate = in.readString();
                this.closeddate = in.readString();
            }

            /**
             * Android finds this public static field by name when unparcelling, so it must keep
             * this exact name and type.
             */
            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Returns an array of nulls of the asked size for the framework to fill.
                    return new ListBean[size];
                }
            };
        }
    }
}
