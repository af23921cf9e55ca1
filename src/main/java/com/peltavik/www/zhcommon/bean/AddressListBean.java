/*
 * Carries the member's address list as received, one DataBean per address. Each DataBean writes
 * its nine fields to a Parcel in a fixed order, and the Parcel constructor reads them back in that
 * same order; this is how an entry reaches the edit screen intact. The setters let the edit screen
 * change an entry before it is sent on.
 */
package com.peltavik.www.zhcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The member's delivery addresses. An entry travels to the edit screen as a Parcelable.
 */
public class AddressListBean extends Response {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {

        private int id;
        /**
         * Area id picked in the region wheel.
         */
        private int areaid;
        /**
         * Region text, e.g. the province, city and district joined.
         */
        private String address;
        private String areaname;
        private String street;
        private String consignee;
        private String phone;
        private String zipcode;
        private boolean isdefault;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        public boolean isIsdefault() {
            return isdefault;
        }

        public void setIsdefault(boolean isdefault) {
            this.isdefault = isdefault;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is a contract with the Parcel constructor: a field added or moved
            // here must be added or moved there at the same place, or every later value is read
            // into the wrong field.
            dest.writeInt(this.id);
            dest.writeInt(this.areaid);
            dest.writeString(this.address);
            dest.writeString(this.areaname);
            dest.writeString(this.street);
            dest.writeString(this.consignee);
            dest.writeString(this.phone);
            dest.writeString(this.zipcode);
            // The flag is sent as one byte: 1 for true, 0 for false.
            dest.writeByte(this.isdefault ? (byte) 1 : (byte) 0);
        }

        /**
         * Builds an empty entry, which is then filled through the setters.
         */
        public DataBean() {
        }

        /**
         * Used by CREATOR; it reads exactly the sequence that writeToParcel wrote.
         */
        protected DataBean(Parcel in) {
            this.id = in.readInt();
            this.areaid = in.readInt();
            this.address = in.readString();
            this.areaname = in.readString();
            this.street = in.readString();
            this.consignee = in.readString();
            this.phone = in.readString();
            this.zipcode = in.readString();
            // Any non-zero byte reads as true.
            this.isdefault = in.readByte() != 0;
        }

        /**
         * Parcelable needs this static field to rebuild entries from a Parcel; newArray serves
         * typed arrays of entries.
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
