/*
 * Holds the parsed reply for one hotel's details: a count and a DataBean with the hotel's fields,
 * its collection state in CollectionBean, lists of services, devices, images and reviews, and its
 * goodItems entries as GoodItemsBean objects. The classes only store what is set on them, and
 * apart from the refund policy getter no getter changes a value. GoodItemsBean is also Parcelable,
 * so an entry can be put into an Intent or Bundle; writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package com.peltavik.www.zhcommon.hotel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.peltavik.www.zhcommon.bean.Response;
import com.peltavik.www.zhcommon.bean.ReviewItemsBean;

import java.util.List;

/**
 * Adds count and data on top of whatever Response carries.
 */
public class HotelDetailResponse extends Response {

    /**
     * Held as given; nothing here ties it to the size of any list.
     */
    private int count;
    private DataBean data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Most values are kept as the strings received, so times, distance and review count are text,
     * and callers that need numbers must parse them.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String address;
        private String linkphone;
        private String checkintime;
        private String checkouttime;
        private String hotelnote;
        private String childbed;
        private String pet;
        private String shanshi;
        private String distance;
        /**
         * Latitude and longitude are strings, so any use as coordinates must parse them and handle
         * null or text that is not a number.
         */
        private String latitude;
        private String longitude;
        private String content;
        /**
         * The score is a double while reviewCount is a String, so the two are formatted
         * differently.
         */
        private double reviewedscore;
        private String reviewCount;
        /**
         * Stays null until setCollection is called, so callers check it before reading the flag or
         * id.
         */
        private CollectionBean collection;
        /**
         * These lists stay null until set; none of the getters substitute an empty list.
         */
        private List<String> hotelserver;
        private List<String> hoteldevice;
        private List<String> image;
        private List<ReviewItemsBean> reviewList;
        private List<GoodItemsBean> goodItems;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }


        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }


        public String getHotelnote() {
            return hotelnote;
        }

        public void setHotelnote(String hotelnote) {
            this.hotelnote = hotelnote;
        }

        public CollectionBean getCollection() {
            return collection;
        }

        public void setCollection(CollectionBean collection) {
            this.collection = collection;
        }

        public String getLinkphone() {
            return linkphone;
        }

        public void setLinkphone(String linkphone) {
            this.linkphone = linkphone;
        }

        public String getCheckouttime() {
            return checkouttime;
        }

        public void setCheckouttime(String checkouttime) {
            this.checkouttime = checkouttime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getChildbed() {
            return childbed;
        }

        public void setChildbed(String childbed) {
            this.childbed = childbed;
        }


        public String getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getReviewedscore() {
            return reviewedscore;
        }

        public void setReviewedscore(double reviewedscore) {
            this.reviewedscore = reviewedscore;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCheckintime() {
            return checkintime;
        }

        public void setCheckintime(String checkintime) {
            this.checkintime = checkintime;
        }


        public String getShanshi() {
            return shanshi;
        }

        public void setShanshi(String shanshi) {
            this.shanshi = shanshi;
        }

        public String getPet() {
            return pet;
        }

        public void setPet(String pet) {
            this.pet = pet;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }


        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public List<ReviewItemsBean> getReviewList() {
            return reviewList;
        }

        public void setReviewList(List<ReviewItemsBean> reviewList) {
            this.reviewList = reviewList;
        }

        public List<String> getHotelserver() {
            return hotelserver;
        }

        public void setHotelserver(List<String> hotelserver) {
            this.hotelserver = hotelserver;
        }

        public List<String> getHoteldevice() {
            return hoteldevice;
        }

        public void setHoteldevice(List<String> hoteldevice) {
            this.hoteldevice = hoteldevice;
        }

        public List<GoodItemsBean> getGoodItems() {
            return goodItems;
        }

        public void setGoodItems(List<GoodItemsBean> goodItems) {
            this.goodItems = goodItems;
        }

        /**
         * A flag and an id for the hotel's collection state; they read false and 0 until set.
         */
        public static class CollectionBean {

            private boolean isCollection;
            private int collectionId;

            public boolean isIsCollection() {
                return isCollection;
            }

            public void setIsCollection(boolean isCollection) {
                this.isCollection = isCollection;
            }

            public int getCollectionId() {
                return collectionId;
            }

            public void setCollectionId(int collectionId) {
                this.collectionId = collectionId;
            }
        }

        /**
         * One entry of goodItems; being Parcelable lets it be handed between screens through an
         * Intent or Bundle.
         */
        public static class GoodItemsBean implements Parcelable {

            private int id;
            private String name;
            private String numpeople;
            private String hotelarea;
            private String refundpolicy;
            private String shopName;
            /**
             * Price is a double, so sums carry floating-point rounding, e.g. 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double price;
            private String numbreakfast;
            private int shopinfoid;
            private String floor;
            /**
             * Both booleans default to false, so an entry with no value set reads false from
             * isIswindow and isIsStock.
             */
            private boolean iswindow;
            private boolean isStock;
            private String bed;
            private List<String> image;

            public String getBed() {
                return bed;
            }

            public void setBed(String bed) {
                this.bed = bed;
            }

            public boolean isIswindow() {
                return iswindow;
            }

            public void setIswindow(boolean iswindow) {
                this.iswindow = iswindow;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getShopinfoid() {
                return shopinfoid;
            }

            public void setShopinfoid(int shopinfoid) {
                this.shopinfoid = shopinfoid;
            }

            public String getNumpeople() {
                return numpeople;
            }

            public void setNumpeople(String numpeople) {
                this.numpeople = numpeople;
            }

            public String getNumbreakfast() {
                return numbreakfast;
            }

            public void setNumbreakfast(String numbreakfast) {
                this.numbreakfast = numbreakfast;
            }

            /**
             * Returns "" for both null and "" so callers can show or join it without a null check;
             * the field itself still keeps null, and writeToParcel writes the raw field.
             */
            public String getRefundpolicy() {
                if (TextUtils.isEmpty(refundpolicy))
                    return "";
                return refundpolicy;
            }

            public void setRefundpolicy(String refundpolicy) {
                this.refundpolicy = refundpolicy;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHotelarea() {
                return hotelarea;
            }

            public void setHotelarea(String hotelarea) {
                this.hotelarea = hotelarea;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFloor() {
                return floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public boolean isIsStock() {
                return isStock;
            }

            public void setIsStock(boolean isStock) {
                this.isStock = isStock;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }


            /**
             * 0 because nothing in the parcel is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order here is the read order in GoodItemsBean(Parcel): a Parcel has no
             * field names, so adding, removing or reordering a field in one method without the
             * other shifts every later read and mixes up values.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.bed);
                // Booleans are written as a single byte, 1 for true and 0 for false; the reader
                // treats any nonzero byte as true.
                dest.writeByte(this.iswindow ? (byte) 1 : (byte) 0);
                dest.writeString(this.shopName);
                dest.writeInt(this.shopinfoid);
                dest.writeString(this.numpeople);
                dest.writeString(this.numbreakfast);
                dest.writeString(this.refundpolicy);
                dest.writeDouble(this.price);
                dest.writeString(this.name);
                dest.writeString(this.hotelarea);
                dest.writeInt(this.id);
                dest.writeString(this.floor);
                dest.writeByte(this.isStock ? (byte) 1 : (byte) 0);
                // A null list is written so that createStringArrayList gives back null, and a
                // non-null list comes back as a new ArrayList.
                dest.writeStringList(this.image);
            }

            /**
             * Kept because declaring the Parcel constructor removes the implicit no-argument one,
             * which plain new calls still need.
             */
            public GoodItemsBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel wrote them, e.g. bed first, then
             * the window byte, then shopName; being protected, it is reached from outside through
             * CREATOR.
             */
            protected GoodItemsBean(Parcel in) {
                this.bed = in.readString();
                this.iswindow = in.readByte() != 0;
                this.shopName = in.readString();
                this.shopinfoid = in.readInt();
                this.numpeople = in.readString();
                this.numbreakfast = in.readString();
                this.refundpolicy = in.readString();
                this.price = in.readDouble();
                this.name = in.readString();
                this.hotelarea = in.readString();
                this.id = in.readInt();
                this.floor = in.readString();
                this.isStock = in.readByte() != 0;
                this.image = in.createStringArrayList();
            }

            /**
             * CREATOR is the static field Android looks up by name to rebuild entries, e.g. for
             * getParcelableExtra or a Parcelable list; newArray only allocates, leaving every slot
             * null.
             */
            public static final Creator<GoodItemsBean> CREATOR = new Creator<GoodItemsBean>() {
                @Override
                public GoodItemsBean createFromParcel(Parcel source) {
                    return new GoodItemsBean(source);
                }

                @Override
                public GoodItemsBean[] newArray(int size) {
                    return new GoodItemsBean[size];
                }
            };
        }
    }
}
