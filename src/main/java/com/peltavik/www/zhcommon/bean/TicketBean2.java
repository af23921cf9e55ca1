/*
 * Holds a parsed ticket-list response as a tree of plain mutable holders: the top level carries a
 * count and one DataBean, which holds a single ShopDataBean for the venue and two separate lists,
 * one of AdultTicketsBean and one of DiscountTicketsBean. No method computes or checks anything.
 * Every getter returns the stored reference or primitive, and every setter overwrites it, so an
 * object is only as complete as whatever populated it. Reference fields left unset read back as
 * null and numeric ones as 0, so callers need null checks at each level from data down to each
 * list.
 */
package com.peltavik.www.zhcommon.bean;

import java.util.List;

/**
 * @Desc 门票列表, 成人票和优惠票的返回数据都解析到这个类里
 */

public class TicketBean2 extends Response {

	/**
	 * Stored on its own, and nothing here ties it to the size of adultTickets or discountTickets,
	 * so a count of 3 does not guarantee three entries in either list.
	 */
	private int count;
	/**
	 * Null until set, so reaching shopData or either ticket list needs a null check on this first.
	 */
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
	 * Groups venue details with the two ticket lists. The lists stay separate because adult and
	 * discount entries differ in the type of opentime, so they cannot share one element type.
	 */
	public static class DataBean {
		private ShopDataBean shopData;
		/**
		 * The getter and setter hand over this exact list object with no copy. Adding to the list
		 * returned by getAdultTickets changes this bean, and a list passed to the setter stays
		 * shared with the caller.
		 */
		private List<AdultTicketsBean> adultTickets;
		/**
		 * Null rather than empty when never set, so iterating the result of getDiscountTickets
		 * without a check throws NullPointerException.
		 */
		private List<DiscountTicketsBean> discountTickets;

		public ShopDataBean getShopData() {
			return shopData;
		}

		public void setShopData(ShopDataBean shopData) {
			this.shopData = shopData;
		}

		public List<AdultTicketsBean> getAdultTickets() {
			return adultTickets;
		}

		public void setAdultTickets(List<AdultTicketsBean> adultTickets) {
			this.adultTickets = adultTickets;
		}

		public List<DiscountTicketsBean> getDiscountTickets() {
			return discountTickets;
		}

		public void setDiscountTickets(List<DiscountTicketsBean> discountTickets) {
			this.discountTickets = discountTickets;
		}

		/**
		 * Venue record shown alongside the tickets. Coordinates, distance and reviewCount are held
		 * as String, while reviewedscore is a float and id and scenicid are int. Arithmetic on the
		 * text fields therefore needs parsing by the caller; for example, Double.parseDouble turns
		 * a latitude of "30.25" into 30.25.
		 */
		public static class ShopDataBean {

			private String phone;
			private String name;
			private String longitude;
			private CollectionBean collection;
			/**
			 * Defaults to 0.0f when never set, which cannot be told apart from a real score of
			 * zero.
			 */
			private float reviewedscore;
			private String latitude;
			private int id;
			private String address;
			private String reviewCount;
			/**
			 * Separate from id. Both default to 0 when unset, so a 0 cannot be told apart from a
			 * missing value.
			 */
			private int scenicid;
			private String distance;
			/**
			 * A list of strings that is null when absent; getImage returns this same list, not a
			 * copy.
			 */
			private List<String> image;
			private List<ReviewItemsBean> reviewList;

			public String getLatitude() {
				return latitude;
			}

			public void setLatitude(String latitude) {
				this.latitude = latitude;
			}

			public String getLongitude() {
				return longitude;
			}

			public void setLongitude(String longitude) {
				this.longitude = longitude;
			}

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

			public String getPhone() {
				return phone;
			}

			public void setPhone(String phone) {
				this.phone = phone;
			}

			public String getReviewCount() {
				return reviewCount;
			}

			public void setReviewCount(String reviewCount) {
				this.reviewCount = reviewCount;
			}

			public int getScenicid() {
				return scenicid;
			}

			public void setScenicid(int scenicid) {
				this.scenicid = scenicid;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public float getReviewedscore() {
				return reviewedscore;
			}

			public void setReviewedscore(float reviewedscore) {
				this.reviewedscore = reviewedscore;
			}

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public CollectionBean getCollection() {
				return collection;
			}

			public void setCollection(CollectionBean collection) {
				this.collection = collection;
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

			/**
			 * Pairs a collection id with a boolean flag. Because the field itself is named
			 * isCollection, its getter follows the is-prefix pattern as isIsCollection. A new
			 * instance reads false and 0 until the setters run.
			 */
			public static class CollectionBean {

				/**
				 * Nothing here keeps this consistent with isCollection, so a true flag with an id
				 * of 0 is representable.
				 */
				private int collectionId;
				private boolean isCollection;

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
		}

		/**
		 * One adult ticket entry. Several values that look numeric are strings here (mostbuy,
		 * termdays). maxdays exists both as an int and as maxdaysStr, and the two are set
		 * independently, so neither is derived from the other.
		 */
		public static class AdultTicketsBean {

			private String parkmethod;
			private String mostbuy;
			private String ticketName;
			private int shopinfoid;
			/**
			 * Held as a double, so 0.1 + 0.2 sums to 0.30000000000000004; totals and display need
			 * rounding by the caller.
			 */
			private double price;
			/**
			 * Typed String here but Object in DiscountTicketsBean, so code handling both kinds
			 * cannot share one accessor signature.
			 */
			private String opentime;
			private int id;
			private String tickettime;
			private String costincludes;
			private String otherdescription;
			/**
			 * The integer form kept beside maxdaysStr; updating one through its setter leaves the
			 * other unchanged.
			 */
			private int maxdays;
			private String maxdaysStr;
			private String termdays;
			private String refundpolicy;
			private String ticketaddress;
			private String bookingnotes;
			private String refundsdescription;
			/**
			 * Null when absent; getBiaoqian returns this list itself, not a copy.
			 */
			private List<String> biaoqian;

			public String getRefundsdescription() {
				return refundsdescription;
			}

			public void setRefundsdescription(String refundsdescription) {
				this.refundsdescription = refundsdescription;
			}

			public String getBookingnotes() {
				return bookingnotes;
			}

			public void setBookingnotes(String bookingnotes) {
				this.bookingnotes = bookingnotes;
			}

			public String getMaxdaysStr() {
				return maxdaysStr;
			}

			public void setMaxdaysStr(String maxdaysStr) {
				this.maxdaysStr = maxdaysStr;
			}

			public String getTickettime() {
				return tickettime;
			}

			public void setTickettime(String tickettime) {
				this.tickettime = tickettime;
			}

			public String getCostincludes() {
				return costincludes;
			}

			public void setCostincludes(String costincludes) {
				this.costincludes = costincludes;
			}

			public String getOtherdescription() {
				return otherdescription;
			}

			public void setOtherdescription(String otherdescription) {
				this.otherdescription = otherdescription;
			}

			public int getMaxdays() {
				return maxdays;
			}

			public void setMaxdays(int maxdays) {
				this.maxdays = maxdays;
			}

			public int getShopinfoid() {
				return shopinfoid;
			}

			public void setShopinfoid(int shopinfoid) {
				this.shopinfoid = shopinfoid;
			}

			public String getOpentime() {
				return opentime;
			}

			public void setOpentime(String opentime) {
				this.opentime = opentime;
			}

			public String getRefundpolicy() {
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

			public String getTermdays() {
				return termdays;
			}

			public void setTermdays(String termdays) {
				this.termdays = termdays;
			}

			public String getTicketaddress() {
				return ticketaddress;
			}

			public void setTicketaddress(String ticketaddress) {
				this.ticketaddress = ticketaddress;
			}

			public String getMostbuy() {
				return mostbuy;
			}

			public void setMostbuy(String mostbuy) {
				this.mostbuy = mostbuy;
			}

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public String getParkmethod() {
				return parkmethod;
			}

			public void setParkmethod(String parkmethod) {
				this.parkmethod = parkmethod;
			}

			public String getTicketName() {
				return ticketName;
			}

			public void setTicketName(String ticketName) {
				this.ticketName = ticketName;
			}

			public List<String> getBiaoqian() {
				return biaoqian;
			}

			public void setBiaoqian(List<String> biaoqian) {
				this.biaoqian = biaoqian;
			}
		}

		/**
		 * Discount ticket entry with the same field names as AdultTicketsBean. The only type
		 * difference is opentime.
		 */
		public static class DiscountTicketsBean {

			private String parkmethod;
			private String mostbuy;
			private String ticketName;
			private int shopinfoid;
			private double price;
			/**
			 * Declared Object, so a reader must test its runtime type with instanceof before use.
			 * Calling toString on it when null throws NullPointerException, while String.valueOf
			 * turns null into the text "null".
			 */
			private Object opentime;
			private int id;
			private String maxdaysStr;
			private String tickettime;
			private String costincludes;
			private String otherdescription;
			private int maxdays;
			private String termdays;
			private String refundpolicy;
			private String ticketaddress;
			private String bookingnotes;
			private String refundsdescription;
			private List<String> biaoqian;

			public String getRefundsdescription() {
				return refundsdescription;
			}

			public void setRefundsdescription(String refundsdescription) {
				this.refundsdescription = refundsdescription;
			}

			public String getMaxdaysStr() {
				return maxdaysStr;
			}

			public void setMaxdaysStr(String maxdaysStr) {
				this.maxdaysStr = maxdaysStr;
			}

			public String getBookingnotes() {
				return bookingnotes;
			}

			public void setBookingnotes(String bookingnotes) {
				this.bookingnotes = bookingnotes;
			}

			public String getTickettime() {
				return tickettime;
			}

			public void setTickettime(String tickettime) {
				this.tickettime = tickettime;
			}

			public String getCostincludes() {
				return costincludes;
			}

			public void setCostincludes(String costincludes) {
				this.costincludes = costincludes;
			}

			public String getOtherdescription() {
				return otherdescription;
			}

			public void setOtherdescription(String otherdescription) {
				this.otherdescription = otherdescription;
			}

			public int getMaxdays() {
				return maxdays;
			}

			public void setMaxdays(int maxdays) {
				this.maxdays = maxdays;
			}

			public int getShopinfoid() {
				return shopinfoid;
			}

			public void setShopinfoid(int shopinfoid) {
				this.shopinfoid = shopinfoid;
			}

			/**
			 * Returns the raw Object, so a cast such as (String) getOpentime() throws
			 * ClassCastException if a non-String value was stored.
			 */
			public Object getOpentime() {
				return opentime;
			}

			public void setOpentime(Object opentime) {
				this.opentime = opentime;
			}

			public String getRefundpolicy() {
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

			public String getTermdays() {
				return termdays;
			}

			public void setTermdays(String termdays) {
				this.termdays = termdays;
			}

			public String getTicketaddress() {
				return ticketaddress;
			}

			public void setTicketaddress(String ticketaddress) {
				this.ticketaddress = ticketaddress;
			}

			public String getMostbuy() {
				return mostbuy;
			}

			public void setMostbuy(String mostbuy) {
				this.mostbuy = mostbuy;
			}

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public String getParkmethod() {
				return parkmethod;
			}

			public void setParkmethod(String parkmethod) {
				this.parkmethod = parkmethod;
			}

			public String getTicketName() {
				return ticketName;
			}

			public void setTicketName(String ticketName) {
				this.ticketName = ticketName;
			}

			public List<String> getBiaoqian() {
				return biaoqian;
			}

			public void setBiaoqian(List<String> biaoqian) {
				this.biaoqian = biaoqian;
			}
		}
	}
}
