/*
 * Maps integer order status codes 1 to 12 to display texts, one text per product category, and
 * turns a code back into the text for one category. Each find method walks values() in declaration
 * order. It stops at the first constant whose code matches and returns that constant's text, or
 * null when none matches. Setters change the shared enum constants, so any edit is seen by every
 * later getter and find call.
 */
package com.peltavik.www.zjcommon.order;

public enum  OrderSellerStatus {
    UN_PAY(1, "待支付", "待支付", "待支付", "待支付"),
    CANCELED(2, "已取消", "已取消", "已取消", "已取消"),
    /**
     * PAY_FAIL shows the same text as UN_PAY in every category, and OVER_TIME_CANCEL the same as
     * CANCELED, so codes 3 and 4 read like their plain counterparts here.
     */
    PAY_FAIL(3, "待支付", "待支付", "待支付", "待支付"),
    OVER_TIME_CANCEL(4, "已取消", "已取消", "已取消", "已取消"),
    /**
     * PAYED is the only constant whose ticket text differs from its hotel, food and tour texts.
     */
    PAYED(5, "待出票", "待商家确认", "待商家确认", "待商家确认"),
    UN_SURE_OVERTIME(6, "超时未确认", "超时未确认", "超时未确认", "超时未确认"),
    ORDER_SUCESS(7, "预定成功", "预定成功", "预定成功", "预定成功"),
    ORDER_FAIL(8, "预定失败", "预定失败", "预定失败", "预定失败"),
    DONE(9, "已完成", "已完成", "已完成", "已完成"),
    BACK_SURE(10, "退款待确认", "退款待确认", "退款待确认", "退款待确认"),
    BACKING(11, "退款中", "退款中", "退款中", "退款中"),
    BACKED(12, "退款到账", "退款到账","退款到账","退款到账");


    /**
     * The find methods use code as the lookup key; the codes here are distinct, so each code from
     * 1 to 12 resolves to exactly one constant.
     */
    private int code;
    private String ticketDesc;
    private String hotelDesc;
    private String foodDesc;
    private String tourDesc;

    OrderSellerStatus(int code, String ticketDesc, String hotelDesc, String foodDesc, String tourDesc) {
        this.code = code;
        this.ticketDesc = ticketDesc;
        this.hotelDesc = hotelDesc;
        this.foodDesc = foodDesc;
        this.tourDesc = tourDesc;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTicketDesc() {
        return ticketDesc;
    }

    public void setTicketDesc(String ticketDesc) {
        this.ticketDesc = ticketDesc;
    }

    public String getHotelDesc() {
        return hotelDesc;
    }

    public void setHotelDesc(String hotelDesc) {
        this.hotelDesc = hotelDesc;
    }

    public String getFoodDesc() {
        return foodDesc;
    }

    public void setFoodDesc(String foodDesc) {
        this.foodDesc = foodDesc;
    }

    public String getTourDesc() {
        return tourDesc;
    }

    public void setTourDesc(String tourDesc) {
        this.tourDesc = tourDesc;
    }

    /**
     * Example: findTicketVal(5) returns PAYED's ticket text, while findTicketVal(0) or
     * findTicketVal(13) matches nothing and returns null.
     */
    public static String findTicketVal(int code) {
        String val = null;
        for (OrderSellerStatus value : values()) {
            if (code == value.getCode()) {
                val = value.getTicketDesc();
                break;
            }
        }
        return val;
    }

    public static String findHotelVal(int code) {
        String val = null;
        for (OrderSellerStatus value : values()) {
            if (code == value.getCode()) {
                val = value.getHotelDesc();
                break;
            }
        }
        return val;
    }

    public static String findFoodVal(int code) {
        String val = null;
        for (OrderSellerStatus value : values()) {
            if (code == value.getCode()) {
                val = value.getFoodDesc();
                break;
            }
        }
        return val;
    }

    public static String findTourVal(int code) {
        String val = null;
        for (OrderSellerStatus value : values()) {
            if (code == value.getCode()) {
                val = value.getTourDesc();
                break;
            }
        }
        return val;
    }
}
