/*
 * Maps integer order status codes 1 to 12 to seller-side display labels, one label each for
 * tickets, hotels, food and tours. Each find*Val method scans values() and returns the matching
 * constant's label, or null when no constant has that code. Unlike OrderServerStatus, payment
 * failure is shown as 待支付, timeout cancellation as 已取消, and paid as 待出票 or 待商家确认.
 */
package com.peltavik.www.zhcommon.order;

public enum OrderSellerStatus {

    /*微服务定义的状态 Integer
    * 1.待付款
      2.已取消
      3.付款失败
      4.超时订单已取消
      5.已付款
      6.超时未确认(景区)
      7.预定成功（景区）
      8.预定失败（景区）
      9.交易完成
      10.退款待确认
      11.退款中
      12.退款到账

    * **/
    UN_PAY(1, "待支付", "待支付", "待支付", "待支付"),
    CANCELED(2, "已取消", "已取消", "已取消", "已取消"),
    PAY_FAIL(3, "待支付", "待支付", "待支付", "待支付"),
    OVER_TIME_CANCEL(4, "已取消", "已取消", "已取消", "已取消"),
    /**
     * PAYED is the only constant whose labels differ by category: tickets read 待出票, while hotel,
     * food and tour read 待商家确认.
     */
    PAYED(5, "待出票", "待商家确认", "待商家确认", "待商家确认"),
    UN_SURE_OVERTIME(6, "超时未确认", "超时未确认", "超时未确认", "超时未确认"),
    ORDER_SUCESS(7, "预定成功", "预定成功", "预定成功", "预定成功"),
    ORDER_FAIL(8, "预定失败", "预定失败", "预定失败", "预定失败"),
    DONE(9, "已完成", "已完成", "已完成", "已完成"),
    BACK_SURE(10, "退款待确认", "退款待确认", "退款待确认", "退款待确认"),
    BACKING(11, "退款中", "退款中", "退款中", "退款中"),
    BACKED(12, "退款到账", "退款到账", "退款到账", "退款到账");

    /**
     * Codes are distinct across constants, so a lookup finds at most one match.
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

    /**
     * Enum constants are single shared instances, so any setter here changes that label or code
     * for every caller in the process, and find*Val then matches the changed code.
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

    /**
     * For example, findTicketVal(5) returns 待出票 and findTicketVal(0) returns null, so callers must
     * handle null.
     */
    public static String findTicketVal(int code) {
        for (OrderSellerStatus data : OrderSellerStatus.values()) {
            if (code == data.getCode()) {
                return data.getTicketDesc();
            }
        }
        return null;
    }

    public static String findHotelVal(int code) {
        for (OrderSellerStatus data : OrderSellerStatus.values()) {
            if (code == data.getCode()) {
                return data.getHotelDesc();
            }
        }
        return null;
    }

    public static String findFoodVal(int code) {
        for (OrderSellerStatus data : OrderSellerStatus.values()) {
            if (code == data.getCode()) {
                return data.getFoodDesc();
            }
        }
        return null;
    }

    public static String findTourVal(int code) {
        for (OrderSellerStatus data : OrderSellerStatus.values()) {
            if (code == data.getCode()) {
                return data.getTourDesc();
            }
        }
        return null;
    }
}
