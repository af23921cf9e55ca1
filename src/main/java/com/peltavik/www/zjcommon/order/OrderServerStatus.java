/*
 * Maps the same integer codes 1 to 12 to a text for each product category and turns a code into
 * one category's text. Each find method scans values() in declaration order and returns the first
 * match's text, or null for a code that has no constant. Setters change the shared constants, so
 * edits reach every later lookup.
 */
package com.peltavik.www.zjcommon.order;

public enum OrderServerStatus {
    UN_PAY(1, "待支付", "待支付", "待支付", "待支付"),
    CANCELED(2, "已取消", "已取消", "已取消", "已取消"),
    /**
     * Unlike the seller mapping, payment failure and timeout cancellation keep their own texts
     * here instead of reusing the texts of codes 1 and 2.
     */
    PAY_FAIL(3, "支付失败", "支付失败", "支付失败", "支付失败"),
    OVER_TIME_CANCEL(4, "超时取消","超时取消","超时取消","超时取消"),
    PAYED(5, "已支付", "已支付", "已支付", "已支付"),
    UN_SURE_OVERTIME(6, "超时未确认", "超时未确认", "超时未确认", "超时未确认"),
    ORDER_SUCESS(7, "预定成功", "预定成功", "预定成功", "预定成功"),
    ORDER_FAIL(8, "预定失败", "预定失败", "预定失败", "预定失败"),
    DONE(9, "已完成", "已完成", "已完成", "已完成"),
    BACK_SURE(10, "退款待确认", "退款待确认", "退款待确认", "退款待确认"),
    BACKING(11, "退款中", "退款中", "退款中", "退款中"),
    BACKED(12, "退款到账", "退款到账","退款到账","退款到账");

    /**
     * Enum constructors are implicitly private and run once per constant in declaration order; the
     * fields are assigned here even though they are declared below.
     */
    OrderServerStatus(int code, String ticketDesc, String hotelDesc, String foodDesc, String tourDesc) {
        this.code = code;
        this.ticketDesc = ticketDesc;
        this.hotelDesc = hotelDesc;
        this.foodDesc = foodDesc;
        this.tourDesc = tourDesc;
    }

    private int code;
    private String ticketDesc;
    private String hotelDesc;
    private String foodDesc;
    private String tourDesc;

    public int getCode() {
        return code;
    }

    /**
     * A changed code affects all callers, and if two constants shared a code the find methods
     * would return only the earlier one.
     */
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

    public static String findTicketVal(int code) {
        String val = null;
        for (OrderServerStatus value : values()) {
            if (code == value.getCode()) {
                val = value.getTicketDesc();
                break;
            }
        }
        return val;
    }

    public static String findHotelVal(int code) {
        String val = null;
        for (OrderServerStatus value : values()) {
            if (code == value.getCode()) {
                val = value.getHotelDesc();
                break;
            }
        }
        return val;
    }

    public static String findFoodVal(int code) {
        String val = null;
        for (OrderServerStatus value : values()) {
            if (code == value.getCode()) {
                val = value.getFoodDesc();
                break;
            }
        }
        return val;
    }

    /**
     * Example: findTourVal(12) returns BACKED's tour text; a negative or unlisted code returns
     * null rather than throwing.
     */
    public static String findTourVal(int code) {
        String val = null;
        for (OrderServerStatus value : values()) {
            if (code == value.getCode()) {
                val = value.getTourDesc();
                break;
            }
        }
        return val;
    }
}
