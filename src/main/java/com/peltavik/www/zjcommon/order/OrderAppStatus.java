/*
 * Maps integer order status codes 1 to 12 to enum constants, each with four display strings, and
 * derives from a code the labels of the action buttons and whether a refund button shows. Lookups
 * go two ways: valueOf(int) switches on literal codes, while the find*Val methods scan values()
 * and compare against each constant's code field. The refund checks test membership in lists that
 * static blocks fill once at class initialisation, and each checked list holds only 5 and 7.
 * Unknown codes give null from the lookups and false from the refund checks.
 */
package com.peltavik.www.zjcommon.order;

import java.util.ArrayList;
import java.util.List;

public enum OrderAppStatus {
    /**
     * UN_PAY and PAY_FAIL carry identical text, as do CANCELED and OVER_TIME_CANCEL, so the
     * displayed text cannot tell them apart; only the code does.
     */
    UN_PAY(1, "待支付", "待支付", "待支付", "待支付"),
    CANCELED(2, "已取消", "已取消", "已取消", "已取消"),
    PAY_FAIL(3, "待支付", "待支付", "待支付", "待支付"),
    OVER_TIME_CANCEL(4, "已取消", "已取消", "已取消", "已取消"),
    /**
     * PAYED is the only constant whose four strings differ: the first differs from the other
     * three.
     */
    PAYED(5, "待出票", "确认中", "确认中", "确认中"),
    UN_SURE_OVERTIME(6, "预定失败", "预定失败", "预定失败", "预定失败"),
    ORDER_SUCESS(7, "预定成功", "预定成功", "预定成功", "预定成功"),
    ORDER_FAIL(8, "预定失败", "预定失败", "预定失败", "预定失败"),
    DONE(9, "已完成", "已完成", "已完成", "已完成"),
    BACK_SURE(10, "退款待确认", "退款待确认", "退款待确认", "退款待确认"),
    BACKING(11, "退款待确认", "退款待确认", "退款待确认", "退款待确认"),
    BACKED(12, "已退款", "已退款", "已退款", "已退款");


    /**
     * Matched by the find*Val methods, which read this field at call time, so a value changed
     * through setCode is seen there but not by valueOf(int), whose switch returns constants by
     * literal code.
     */
    private int code;
    private String ticketDesc;
    private String hotelDesc;
    private String foodDesc;
    private String tourDesc;

    OrderAppStatus(int code, String ticketDesc, String hotelDesc, String foodDesc, String tourDesc) {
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
     * Enum constants are single shared instances, so any setter here changes the value for every
     * user of that constant for the rest of the process.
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
     * Overloads the built-in Enum.valueOf(String) by numeric code; a code outside 1..12 gives null
     * instead of an exception, so callers must check before using the result.
     */
    public static OrderAppStatus valueOf(int code) {
        switch (code) {
            case 1:
                return UN_PAY;
            case 2:
                return CANCELED;
            case 3:
                return PAY_FAIL;
            case 4:
                return OVER_TIME_CANCEL;
            case 5:
                return PAYED;
            case 6:
                return UN_SURE_OVERTIME;
            case 7:
                return ORDER_SUCESS;
            case 8:
                return ORDER_FAIL;
            case 9:
                return DONE;
            case 10:
                return BACK_SURE;
            case 11:
                return BACKING;
            case 12:
                return BACKED;
            default:
                return null;
        }
    }

    /**
     * 取得订单状态对应的操作按钮
     */
    public static String[] getInOrderStatusOperation(int code, boolean isReviewed) {
        // Buttons by code: 1 or 3 give pay and cancel, 2 or 4 give delete, 6 or 8 give details and
        // delete, and 5, 7 and 10 to 12 give details only. For 9, isReviewed false gives 点评 and 删除,
        // otherwise 查看评价 and 删除. Codes outside 1..12 return null.
        if (code == 1 || code == 3) {
            return new String[]{"支付", "取消"};
        } else if (code == 2 || code == 4) {
            return new String[]{"删除"};
        } else if (code == 6 || code == 8) {
            return new String[]{"详情", "删除"};
        } else if (code == 5 || code == 7) {
            return new String[]{"详情"};
        } else if (code == 9) {
            if (!isReviewed) {
                return new String[]{"点评", "删除"};
            } else {
                return new String[]{"查看评价", "删除"};
            }
        } else if (code == 10 || code == 11) {
            return new String[]{"详情"};
        } else if (code == 12) {
            return new String[]{"详情"};
        }
        return null;
    }

    /**
     * 票订单：5-待出票、 7-预定成功 显示退款按钮
     */
    private static List<Integer> ticketTrueList = new ArrayList<>();
    /**
     * Receives every other code from 1 to 12, that is 1 to 4, 6 and 8 to 12.
     */
    private static List<Integer> ticketFalseList = new ArrayList<>();

    static {
        // The bound i < 13 walks codes 1 to 12; for example i = 5 goes to ticketTrueList and i = 6
        // to ticketFalseList.
        for (int i = 1; i < 13; i++) {
            if (i == 5 || i == 7) {
                ticketTrueList.add(i);
            } else {
                ticketFalseList.add(i);
            }
        }
    }

    /**
     * 酒店订单：5-确认中、 7-预定成功 显示退款按钮
     */
    private static List<Integer> hotelTrueList = new ArrayList<>();

    static {
        // Same split as the ticket block, but only the matching codes 5 and 7 are kept.
        for (int i = 1; i < 13; i++) {
            if (i == 5 || i == 7) {
                hotelTrueList.add(i);
            }
        }
    }

    /**
     * 美食订单：5-确认中、 7-预定成功 显示退款按钮
     */
    private static List<Integer> foodTrueList = new ArrayList<>();

    static {
        for (int i = 1; i < 13; i++) {
            if (i == 5 || i == 7) {
                foodTrueList.add(i);
            }
        }
    }

    /**
     * 旅游订单：5-确认中、 7-预定成功 显示退款按钮
     */
    private static List<Integer> travelTrueList = new ArrayList<>();

    static {
        for (int i = 1; i < 13; i++) {
            if (i == 5 || i == 7) {
                travelTrueList.add(i);
            }
        }
    }

    // 通过code查找描述
    public static String findTicketVal(int key) {
        // Linear scan returning the ticket text of the first constant whose current code equals
        // key, or null when none matches; with the shipped codes, key 5 gives PAYED's first
        // string.
        OrderAppStatus[] values = OrderAppStatus.values();
        String val = null;
        for (OrderAppStatus value : values) {
            if (key == value.getCode()) {
                val = value.getTicketDesc();
                break;
            }
        }
        return val;
    }

    // 通过code查找描述
    public static String findHotelVal(int key) {
        // Same scan as findTicketVal, returning the second string; key 5 gives PAYED's hotel text,
        // which differs from its ticket text.
        OrderAppStatus[] values = OrderAppStatus.values();
        String val = null;
        for (OrderAppStatus value : values) {
            if (key == value.getCode()) {
                val = value.getHotelDesc();
                break;
            }
        }
        return val;
    }

    // 通过code查找描述
    public static String findFoodVal(int key) {
        OrderAppStatus[] values = OrderAppStatus.values();
        String val = null;
        for (OrderAppStatus value : values) {
            if (key == value.getCode()) {
                val = value.getFoodDesc();
                break;
            }
        }
        return val;
    }

    // 通过code查找描述
    public static String findTourVal(int key) {
        OrderAppStatus[] values = OrderAppStatus.values();
        String val = null;
        for (OrderAppStatus value : values) {
            if (key == value.getCode()) {
                val = value.getTourDesc();
                break;
            }
        }
        return val;
    }

    /**
     * True for 5 and 7 only; contains boxes the int, and Integer equality compares values, so any
     * other int, including codes outside 1..12, gives false.
     */
    public static boolean ticketShowRefund(int appCode) {
        return ticketTrueList.contains(appCode);
    }

    /**
     * Returns true for 5 and 7, false for every other code.
     */
    public static boolean hotelShowRefund(int appCode) {
        return foodTrueList.contains(appCode);
    }

    public static boolean foodShowRefund(int appCode) {
        return foodTrueList.contains(appCode);
    }

    /**
     * Reads travelTrueList, which the last static block fills with 5 and 7.
     */
    public static boolean travelShowRefund(int appCode) {
        return travelTrueList.contains(appCode);
    }
}
