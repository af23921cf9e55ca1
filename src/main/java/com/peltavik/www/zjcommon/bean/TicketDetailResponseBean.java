/*
 * Ticket detail payload that Android can pass through a Parcel. The outer Response subclass wraps
 * one DataBean, which holds the ticket's identifiers, stock, price and descriptive text plus a
 * list of per-date StockDatesBean entries. Each of the three classes implements Parcelable the
 * same way: writeToParcel writes fields in a set order, a protected Parcel constructor reads them
 * back in that same order, and a static CREATOR lets the platform rebuild instances and arrays.
 * Marshalling nests: the outer class writes its DataBean, which in turn writes its list of date
 * entries.
 */
package com.peltavik.www.zjcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 门票详情
 */
public class TicketDetailResponseBean extends Response implements Parcelable {

    /**
     * writeToParcel writes only this field and does not call into the superclass, so this is all
     * the state a parcelled copy carries.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its contents, so a null data is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    public TicketDetailResponseBean() {
    }

    protected TicketDetailResponseBean(Parcel in) {
        // Reads with DataBean's class loader so the class name written by writeParcelable can be
        // resolved to DataBean and its CREATOR.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unparcelling;
     * renaming or removing it breaks reading.
     */
    public static final Creator<TicketDetailResponseBean> CREATOR = new Creator<TicketDetailResponseBean>() {
        @Override
        public TicketDetailResponseBean createFromParcel(Parcel source) {
            return new TicketDetailResponseBean(source);
        }

        @Override
        public TicketDetailResponseBean[] newArray(int size) {
            // Only allocates an array of nulls of the requested size; the caller fills in the
            // elements.
            return new TicketDetailResponseBean[size];
        }
    };

    /**
     * Mutable holder filled through setters or from a Parcel. A new instance from the default
     * constructor has zeros and nulls, including a null stockDates list.
     */
    public static class DataBean implements Parcelable {

        private int id;
        private int stock;
        private int allocatedStock;
        private String name;
        private String goodsName;
        /**
         * price is a double and is parcelled with writeDouble, so its full value round-trips
         * unchanged.
         */
        private double price;
        private int ticketId;
        private int goodsId;
        private String maxDaysName;
        private int maxDays;
        private String refundPolicyName;
        private String refundPolicy;
        private String ticketType;
        private String costIncludes;
        private String recommendReason;
        private String traffic;
        private String bookingNotes;
        private String lastDays;
        private String mostBuy;
        private String description;
        private String practicalTips;
        private String parkMethod;
        private String defaultStockDate;
        private String parkMode;
        /**
         * Per-date entries. This may be null, and writeTypedList and createTypedArrayList carry
         * that null through a Parcel.
         */
        private List<StockDatesBean> stockDates;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getAllocatedStock() {
            return allocatedStock;
        }

        public void setAllocatedStock(int allocatedStock) {
            this.allocatedStock = allocatedStock;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getTicketId() {
            return ticketId;
        }

        public void setTicketId(int ticketId) {
            this.ticketId = ticketId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getMaxDaysName() {
            return maxDaysName;
        }

        public void setMaxDaysName(String maxDaysName) {
            this.maxDaysName = maxDaysName;
        }

        public int getMaxDays() {
            return maxDays;
        }

        public void setMaxDays(int maxDays) {
            this.maxDays = maxDays;
        }

        public String getRefundPolicyName() {
            return refundPolicyName;
        }

        public void setRefundPolicyName(String refundPolicyName) {
            this.refundPolicyName = refundPolicyName;
        }

        public String getRefundPolicy() {
            return refundPolicy;
        }

        public void setRefundPolicy(String refundPolicy) {
            this.refundPolicy = refundPolicy;
        }

        public String getTicketType() {
            return ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public String getCostIncludes() {
            return costIncludes;
        }

        public void setCostIncludes(String costIncludes) {
            this.costIncludes = costIncludes;
        }

        public String getRecommendReason() {
            return recommendReason;
        }

        public void setRecommendReason(String recommendReason) {
            this.recommendReason = recommendReason;
        }

        public String getTraffic() {
            return traffic;
        }

        public void setTraffic(String traffic) {
            this.traffic = traffic;
        }

        public String getBookingNotes() {
            return bookingNotes;
        }

        public void setBookingNotes(String bookingNotes) {
            this.bookingNotes = bookingNotes;
        }

        public String getLastDays() {
            return lastDays;
        }

        public void setLastDays(String lastDays) {
            this.lastDays = lastDays;
        }

        public String getMostBuy() {
            return mostBuy;
        }

        public void setMostBuy(String mostBuy) {
            this.mostBuy = mostBuy;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPracticalTips() {
            return practicalTips;
        }

        public void setPracticalTips(String practicalTips) {
            this.practicalTips = practicalTips;
        }

        public String getParkMethod() {
            return parkMethod;
        }

        public void setParkMethod(String parkMethod) {
            this.parkMethod = parkMethod;
        }

        public String getDefaultStockDate() {
            return defaultStockDate;
        }

        public void setDefaultStockDate(String defaultStockDate) {
            this.defaultStockDate = defaultStockDate;
        }

        public String getParkMode() {
            return parkMode;
        }

        public void setParkMode(String parkMode) {
            this.parkMode = parkMode;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this bean.
         */
        public List<StockDatesBean> getStockDates() {
            return stockDates;
        }

        public void setStockDates(List<StockDatesBean> stockDates) {
            this.stockDates = stockDates;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is a wire format: the Parcel constructor must read exactly
            // these types in exactly this order. Adding, removing or reordering a field means
            // changing both methods together, or every later value shifts into the wrong field.
            dest.writeInt(this.id);
            dest.writeInt(this.stock);
            dest.writeInt(this.allocatedStock);
            // writeString accepts null, so any of these text fields may be null and will read back
            // as null.
            dest.writeString(this.name);
            dest.writeString(this.goodsName);
            dest.writeDouble(this.price);
            dest.writeInt(this.ticketId);
            dest.writeInt(this.goodsId);
            dest.writeString(this.maxDaysName);
            dest.writeInt(this.maxDays);
            dest.writeString(this.refundPolicyName);
            dest.writeString(this.refundPolicy);
            dest.writeString(this.ticketType);
            dest.writeString(this.costIncludes);
            dest.writeString(this.recommendReason);
            dest.writeString(this.traffic);
            dest.writeString(this.bookingNotes);
            dest.writeString(this.lastDays);
            dest.writeString(this.mostBuy);
            dest.writeString(this.description);
            dest.writeString(this.practicalTips);
            dest.writeString(this.parkMethod);
            dest.writeString(this.defaultStockDate);
            dest.writeString(this.parkMode);
            // writeTypedList writes the element count, or -1 for a null list, then each element
            // through StockDatesBean.writeToParcel without writing class names.
            dest.writeTypedList(this.stockDates);
        }

        public DataBean() {
        }

        /**
         * Mirror of writeToParcel: fields are read in the same order with matching int, String and
         * double reads.
         */
        protected DataBean(Parcel in) {
            this.id = in.readInt();
            this.stock = in.readInt();
            this.allocatedStock = in.readInt();
            this.name = in.readString();
            this.goodsName = in.readString();
            // readDouble pairs with writeDouble for price; reading it as an int would misalign
            // every remaining field.
            this.price = in.readDouble();
            this.ticketId = in.readInt();
            this.goodsId = in.readInt();
            this.maxDaysName = in.readString();
            this.maxDays = in.readInt();
            this.refundPolicyName = in.readString();
            this.refundPolicy = in.readString();
            this.ticketType = in.readString();
            this.costIncludes = in.readString();
            this.recommendReason = in.readString();
            this.traffic = in.readString();
            this.bookingNotes = in.readString();
            this.lastDays = in.readString();
            this.mostBuy = in.readString();
            this.description = in.readString();
            this.practicalTips = in.readString();
            this.parkMethod = in.readString();
            this.defaultStockDate = in.readString();
            this.parkMode = in.readString();
            // createTypedArrayList rebuilds each element through StockDatesBean.CREATOR and
            // returns a new ArrayList, or null when -1 was written. The list read back is
            // therefore a different object from the one that was written.
            this.stockDates = in.createTypedArrayList(StockDatesBean.CREATOR);
        }

        /**
         * Found by name when readParcelable in the outer class rebuilds its data, and used for
         * arrays of DataBean.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
        /**
         * One dated stock and price entry. It is static, so it is created and parcelled on its own
         * inside the stockDates list.
         */
        public static class StockDatesBean implements Parcelable {

            private String date;
            private double price;
            /**
             * cost is an int while price and marketPrice are doubles; the parcel methods write and
             * read each one with its own type.
             */
            private int cost;
            /**
             * Declared apart from the other fields, but its place in the Parcel is fixed by
             * writeToParcel, after cost and before rewardPoint.
             */
            private double marketPrice;

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            private int rewardPoint;
            private int stock;
            private int totalStock;
            private int allocatedStock;
            /**
             * Starts false on each new entry. On a parcelled copy it takes the value that was
             * written, because the field initializer runs before the Parcel constructor body.
             */
            private boolean isShow = false;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getCost() {
                return cost;
            }

            public void setCost(int cost) {
                this.cost = cost;
            }

            public int getRewardPoint() {
                return rewardPoint;
            }

            public void setRewardPoint(int rewardPoint) {
                this.rewardPoint = rewardPoint;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getTotalStock() {
                return totalStock;
            }

            public void setTotalStock(int totalStock) {
                this.totalStock = totalStock;
            }

            public int getAllocatedStock() {
                return allocatedStock;
            }

            public void setAllocatedStock(int allocatedStock) {
                this.allocatedStock = allocatedStock;
            }

            /**
             * The accessor names keep the is prefix twice, as isIsShow and setIsShow.
             */
            public boolean isIsShow() {
                return isShow;
            }

            public void setIsShow(boolean isShow) {
                this.isShow = isShow;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same ordering rule as in DataBean: the Parcel constructor below reads date,
                // price, cost, marketPrice, rewardPoint, stock, totalStock, allocatedStock and
                // isShow in this exact sequence.
                dest.writeString(this.date);
                dest.writeDouble(this.price);
                dest.writeInt(this.cost);
                dest.writeDouble(this.marketPrice);
                dest.writeInt(this.rewardPoint);
                dest.writeInt(this.stock);
                dest.writeInt(this.totalStock);
                dest.writeInt(this.allocatedStock);
                // The flag is written as one byte, 1 for true and 0 for false.
                dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
            }

            public StockDatesBean() {
            }

            protected StockDatesBean(Parcel in) {
                this.date = in.readString();
                this.price = in.readDouble();
                this.cost = in.readInt();
                this.marketPrice = in.readDouble();
                this.rewardPoint = in.readInt();
                this.stock = in.readInt();
                this.totalStock = in.readInt();
                this.allocatedStock = in.readInt();
                // Any nonzero byte reads as true, so 1 gives true and 0 gives false.
                this.isShow = in.readByte() != 0;
            }

            /**
             * Used by createTypedArrayList in DataBean's Parcel constructor to rebuild each entry.
             */
            public static final Creator<StockDatesBean> CREATOR = new Creator<StockDatesBean>() {
                @Override
                public StockDatesBean createFromParcel(Parcel source) {
                    return new StockDatesBean(source);
                }

                @Override
                public StockDatesBean[] newArray(int size) {
                    return new StockDatesBean[size];
                }
            };
        }
    }
}
