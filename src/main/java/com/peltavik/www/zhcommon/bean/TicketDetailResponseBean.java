/*
 * Carries a single ticket's detail response and makes it Parcelable so it can pass between Android
 * components. The outer bean writes its count and then its DataBean. DataBean writes its scalar
 * fields followed by a list of StockCalendarBean month groups, and each month group writes its
 * month text and a list of StockCalendarData day entries holding price, date and stock. Every
 * level pairs writeToParcel with a protected Parcel constructor that must read the same values in
 * the same order, and exposes a CREATOR that Parcel uses to rebuild it.
 */
package com.peltavik.www.zhcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页门票 详情
 */
public class TicketDetailResponseBean extends Response implements Parcelable {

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
	 * Only count and data go into the parcel. Values the Response superclass holds are not written
	 * here, so the Parcel constructor below does not restore them.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.count);
		// writeParcelable writes a null marker for a null data, and readParcelable returns null
		// for it, so no extra presence flag is needed.
		dest.writeParcelable(this.data, flags);
	}

	public TicketDetailResponseBean() {
	}

	/**
	 * Must read count before data, matching writeToParcel; swapping the order would feed the int
	 * into the nested object read.
	 */
	protected TicketDetailResponseBean(Parcel in) {
		this.count = in.readInt();
		this.data = in.readParcelable(DataBean.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcel locates this public static field by the name CREATOR to rebuild the object, so
	 * renaming it breaks unparceling.
	 */
	public static final Parcelable.Creator<TicketDetailResponseBean> CREATOR = new Parcelable.Creator<TicketDetailResponseBean>() {
		@Override
		public TicketDetailResponseBean createFromParcel(Parcel source) {
			return new TicketDetailResponseBean(source);
		}

		@Override
		public TicketDetailResponseBean[] newArray(int size) {
			return new TicketDetailResponseBean[size];
		}
	};

	/**
	 * Ticket detail fields plus a stock calendar grouped by month.
	 */
	public static class DataBean implements Parcelable {

		private String bookingnotes;
		private String mostbuy;
		private String refundpolicy;
		private double price;
		private String description;
		private int id;
		private int maxdays;
		private int shopinfoid;
		private String opentime;
		private String parkmethod;
		private String ticketName;
		private List<StockCalendarBean> stockCalendar;

		public String getBookingnotes() {
			return bookingnotes;
		}

		public void setBookingnotes(String bookingnotes) {
			this.bookingnotes = bookingnotes;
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

		public String getMostbuy() {
			return mostbuy;
		}

		public void setMostbuy(String mostbuy) {
			this.mostbuy = mostbuy;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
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

		public List<StockCalendarBean> getStockCalendar() {
			return stockCalendar;
		}

		public void setStockCalendar(List<StockCalendarBean> stockCalendar) {
			this.stockCalendar = stockCalendar;
		}

		/**
		 * This write order is the contract with the Parcel constructor; note that refundpolicy and
		 * price come before mostbuy, unlike the field declarations. A new field must be inserted
		 * at the same position on both sides.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.bookingnotes);
			dest.writeString(this.refundpolicy);
			dest.writeDouble(this.price);
			dest.writeString(this.mostbuy);
			dest.writeString(this.description);
			dest.writeInt(this.id);
			dest.writeInt(this.maxdays);
			dest.writeInt(this.shopinfoid);
			dest.writeString(this.opentime);
			dest.writeString(this.parkmethod);
			dest.writeString(this.ticketName);
			// writeList stores each StockCalendarBean together with its class name, which readList
			// uses on the other side to find that class's CREATOR.
			dest.writeList(this.stockCalendar);
		}

		public DataBean() {
		}

		protected DataBean(Parcel in) {
			this.bookingnotes = in.readString();
			this.refundpolicy = in.readString();
			this.price = in.readDouble();
			this.mostbuy = in.readString();
			this.description = in.readString();
			this.id = in.readInt();
			this.maxdays = in.readInt();
			this.shopinfoid = in.readInt();
			this.opentime = in.readString();
			this.parkmethod = in.readString();
			this.ticketName = in.readString();
			// readList fills a list rather than returning one, so an empty ArrayList is created
			// first. A null list written on the other side therefore reads back as this empty
			// list, not as null.
			this.stockCalendar = new ArrayList<StockCalendarBean>();
			in.readList(this.stockCalendar, StockCalendarBean.class.getClassLoader());
		}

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

		public static class StockCalendarBean implements Parcelable {

			private String month;
			private List<StockCalendarData> data;

			public String getMonth() {
				return month;
			}

			public void setMonth(String month) {
				this.month = month;
			}

			public List<StockCalendarData> getData() {
				return data;
			}

			public void setData(List<StockCalendarData> data) {
				this.data = data;
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {
				dest.writeString(this.month);
				dest.writeList(this.data);
			}

			public StockCalendarBean() {
			}

			/**
			 * Reads month and then the day entries, in the order writeToParcel wrote them. After
			 * unparceling, data is never null, because a null list becomes the empty ArrayList
			 * created here.
			 */
			protected StockCalendarBean(Parcel in) {
				this.month = in.readString();
				this.data = new ArrayList<StockCalendarData>();
				in.readList(this.data, DataBean.class.getClassLoader());
			}

			public static final Parcelable.Creator<StockCalendarBean> CREATOR = new Parcelable.Creator<StockCalendarBean>() {
				@Override
				public StockCalendarBean createFromParcel(Parcel source) {
					return new StockCalendarBean(source);
				}

				@Override
				public StockCalendarBean[] newArray(int size) {
					return new StockCalendarBean[size];
				}
			};

			/**
			 * One calendar day: a price, a stockdate text and an int stock count, moved through
			 * the parcel as double, String and int in that order.
			 */
			public static class StockCalendarData implements Parcelable {

				private double price;
				private String stockdate;
				private int stock;

				public double getPrice() {
					return price;
				}

				public void setPrice(double price) {
					this.price = price;
				}

				public String getStockdate() {
					return stockdate;
				}

				public void setStockdate(String stockdate) {
					this.stockdate = stockdate;
				}

				public int getStock() {
					return stock;
				}

				public void setStock(int stock) {
					this.stock = stock;
				}

				@Override
				public void writeToParcel(Parcel dest, int flags) {
					dest.writeDouble(this.price);
					dest.writeString(this.stockdate);
					dest.writeInt(this.stock);
				}

				public StockCalendarData() {
				}

				/**
				 * Reads price, stockdate and stock in the exact sequence writeToParcel uses; any
				 * mismatch would read the double's eight bytes as other fields.
				 */
				protected StockCalendarData(Parcel in) {
					this.price = in.readDouble();
					this.stockdate = in.readString();
					this.stock = in.readInt();
				}

				public static final Parcelable.Creator<StockCalendarData> CREATOR = new Parcelable.Creator<StockCalendarData>() {
					@Override
					public StockCalendarData createFromParcel(Parcel source) {
						return new StockCalendarData(source);
					}

					@Override
					public StockCalendarData[] newArray(int size) {
						return new StockCalendarData[size];
					}
				};

				@Override
				public int describeContents() {
					return 0;
				}
			}

			@Override
			public int describeContents() {
				return 0;
			}
		}

		@Override
		public int describeContents() {
			return 0;
		}
	}
}
