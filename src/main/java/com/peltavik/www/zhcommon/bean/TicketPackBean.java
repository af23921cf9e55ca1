/*
 * Groups ticket entries under a type name: TicketPackBean holds the name and a list of Ticket.
 * Only Ticket is Parcelable, so this code never writes the group itself to a Parcel, though each
 * entry can be written. Ticket is a flat holder of ids, names, price, limits, policy texts and a
 * string list. Its writeToParcel and protected Parcel constructor move all of these in one fixed
 * order, and a CREATOR lets Parcel rebuild an entry.
 */
package com.peltavik.www.zhcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TicketPackBean {
	private String ticketTypeName;
	/**
	 * Returned and stored by reference with no copy; null until set.
	 */
	private List<Ticket> ticketList;

	public String getTicketTypeName() {
		return ticketTypeName;
	}

	public void setTicketTypeName(String ticketTypeName) {
		this.ticketTypeName = ticketTypeName;
	}

	public List<Ticket> getTicketList() {
		return ticketList;
	}

	public void setTicketList(List<Ticket> ticketList) {
		this.ticketList = ticketList;
	}

	@Override
	public String toString() {
		return "TicketPackBean{" +
				"ticketTypeName='" + ticketTypeName + '\'' +
				", ticketList=" + ticketList +
				'}';
	}

	public static class Ticket implements Parcelable {

		/**
		 * ticketId, id and goodsId are three separate integer ids. Each is written and read
		 * independently and defaults to 0 when unset.
		 */
		private int ticketId;
		private String ticketName;
		private int id;
		private String goodsName;
		private int goodsId;
		private String maxDaysName;
		private int maxDays;
		private String refundPolicyName;
		private String refundPolicy;
		private String ticketType;
		/**
		 * An int here, unlike the String mostbuy of the other ticket beans, so copying between
		 * them needs parsing. For example, Integer.parseInt("5") gives 5, and empty text throws
		 * NumberFormatException.
		 */
		private int mostBuy;
		private double price;
		private String bookingNotes;
		private String description;
		private String practicalTips;
		private String termdays;
		private String ticketaddress;
		private String parkmethod;
		private String tickettime;
		private String costincludes;
		private String otherdescription;
		private List<String> biaoqian;


		public String getTicketName() {
			return ticketName;
		}

		public List<String> getBiaoqian() {
			return biaoqian;
		}

		public void setBiaoqian(List<String> biaoqian) {
			this.biaoqian = biaoqian;
		}

		public void setTicketName(String ticketName) {
			this.ticketName = ticketName;
		}

		public double getPrice() {
			return price;
		}

		public void setPrice(double price) {
			this.price = price;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getGoodsId() {
			return goodsId;
		}

		public void setGoodsId(int goodsId) {
			this.goodsId = goodsId;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public int getTicketId() {
			return ticketId;
		}

		public void setTicketId(int ticketId) {
			this.ticketId = ticketId;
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


		public String getBookingNotes() {
			return bookingNotes;
		}

		public void setBookingNotes(String bookingNotes) {
			this.bookingNotes = bookingNotes;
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

		public int getMostBuy() {
			return mostBuy;
		}

		public void setMostBuy(int mostBuy) {
			this.mostBuy = mostBuy;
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

		public String getParkmethod() {
			return parkmethod;
		}

		public void setParkmethod(String parkmethod) {
			this.parkmethod = parkmethod;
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

		@Override
		public int describeContents() {
			return 0;
		}


		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.ticketName);
			dest.writeDouble(this.price);
			dest.writeInt(this.id);
			dest.writeString(this.goodsName);
			dest.writeInt(this.ticketId);
			dest.writeInt(this.goodsId);
			dest.writeString(this.maxDaysName);
			dest.writeInt(this.maxDays);
			dest.writeInt(this.mostBuy);
			dest.writeString(this.refundPolicyName);
			dest.writeString(this.refundPolicy);
			dest.writeString(this.ticketType);
			dest.writeString(this.bookingNotes);
			dest.writeString(this.description);
			dest.writeString(this.practicalTips);
			dest.writeString(this.termdays);
			dest.writeString(this.ticketaddress);
			dest.writeString(this.parkmethod);
			dest.writeString(this.tickettime);
			dest.writeString(this.costincludes);
			dest.writeString(this.otherdescription);
			// writeStringList stores a null list as a length of -1, and createStringArrayList
			// turns that back into null on the reading side. A null biaoqian therefore stays null,
			// while a list of two strings comes back as a new ArrayList of the same two.
			dest.writeStringList(this.biaoqian);
		}

		public Ticket() {
		}

		/**
		 * Mirrors writeToParcel. Reading an int where a String was written, for example after
		 * reordering only one side, shifts every later field.
		 */
		protected Ticket(Parcel in) {
			this.ticketName = in.readString();
			this.price = in.readDouble();
			this.id = in.readInt();
			this.goodsName = in.readString();
			this.ticketId = in.readInt();
			this.goodsId = in.readInt();
			this.maxDaysName = in.readString();
			this.maxDays = in.readInt();
			this.mostBuy = in.readInt();
			this.refundPolicyName = in.readString();
			this.refundPolicy = in.readString();
			this.ticketType = in.readString();
			this.bookingNotes = in.readString();
			this.description = in.readString();
			this.practicalTips = in.readString();
			this.termdays = in.readString();
			this.ticketaddress = in.readString();
			this.parkmethod = in.readString();
			this.tickettime = in.readString();
			this.costincludes = in.readString();
			this.otherdescription = in.readString();
			this.biaoqian = in.createStringArrayList();
		}

		/**
		 * Parcel looks up this field by the name CREATOR when rebuilding a Ticket, including each
		 * element read back into a typed list.
		 */
		public static final Creator<Ticket> CREATOR = new Creator<Ticket>() {
			@Override
			public Ticket createFromParcel(Parcel source) {
				return new Ticket(source);
			}

			@Override
			public Ticket[] newArray(int size) {
				return new Ticket[size];
			}
		};
	}
}
