/*
 * Defines fourteen order states, each with a numeric code and a display label for ticket, hotel,
 * food and tour orders. From a raw code it derives which action buttons the list and detail
 * screens show and whether a refund entry applies. valueOf(int) picks a constant by array
 * position, while the find*Val methods scan for a matching code field. The refund checks read
 * static lists filled once in the static block. The button methods compare plain integers and test
 * orderType against OrderType codes.
 */
package com.peltavik.www.zhcommon.order;

import java.util.ArrayList;
import java.util.List;

public enum OrderAppStatus {

    /**
     * 待支付
     */
    UN_PAY(1, "待支付", "待支付",  "待支付",  "待支付"),
    /**
     * 已取消
     */
    CANCELED(2, "已取消", "已取消",  "已取消",  "已取消"),
    /**
     * 待支付  支付失败
     */
    PAY_FAIL(3, "待支付", "待支付",  "待支付",  "待支付"),
    /**
     * 订单超时未支付,系统取消,前台显示已取消
     */
    OVER_TIME_CANCEL(4, "已取消", "已取消", "已取消",  "已取消"),
    /**
     * 已支付待出票
     */
    PAYED(5, "待出票", "确认中",  "确认中",  "确认中"),
    /**
     * 超时未预订成功, 系统取消,前台显示预订失败
     */
    UN_SURE_OVERTIME(6, "预定失败", "预定失败", "预定失败", "预定失败"),
    /**
     * 预定成功
     */
    ORDER_SUCESS(7, "预定成功", "预定成功",  "预定成功", "预定成功"),
    /**
     * 预定失败
     */
    ORDER_FAIL(8, "预定失败", "预定失败",  "预定失败",  "预定失败"),
    /**
     * 订单完成
     */
    DONE(9, "已完成", "已完成", "已完成", "已完成"),

    /**
     * 申请退款,待确认
     */
    BACK_SURE(10, "退款受理中", "退款待确认",  "退款待确认", "退款待确认"),

    /**
     * 待退款,退款中
     */
    BACKING(11, "退款受理中", "退款待确认",  "退款待确认", "退款待确认"),


    /**
     * 已退款
     */
    BACKED(12, "退款成功",  "已退款",  "已退款",  "已退款"),

    /**
     * 退款已取消
     */
    CANCEL(13, "退款已取消", "退款已取消",  "退款已取消", "退款已取消"),

    /**
     * 已结算
     */
    SETTLEMENT(14, "已完成",  "已完成",  "已完成",  "已完成");

    /**
     * Codes run 1 to 14 in declaration order, and valueOf(int) depends on that ordering. The
     * setters below change the shared constant for every caller that uses it.
     */
    private int code;

    private String ticketDesc;

    private String hotelDesc;

    private String foodDesc;

    private String tourDesc;

    /**
     * Each list holds the status codes for which a refund entry is offered. The static block fills
     * them once, and the rest of the class only reads them.
     */
    private static List<Integer> ticketTrueList = new ArrayList<>();
    private static List<Integer> ticketFalseList = new ArrayList<>();

    private static List<Integer> hotelTrueList = new ArrayList<>();

    private static List<Integer> foodTrueList = new ArrayList<>();

    private static List<Integer> travelTrueList = new ArrayList<>();

    static {
        // 初始化集合data
        for (int i = 1; i < 13; i++) {
            // 根据条件决定放入哪个集合
            if (i == 5 || i == 7) {
                ticketTrueList.add(i);
            } else {
                ticketFalseList.add(i);
            }
        }


        for (int i = 1; i < 13; i++) {
            // 根据条件决定是否放入集合
            if (i == 5 || i == 7) {
                hotelTrueList.add(i);
            }

        }


        for (int i = 1; i < 13; i++) {
            // 根据条件决定是否放入集合
            if (i == 5 || i == 7) {
                foodTrueList.add(i);
            }

        }

        for (int i = 1; i < 13; i++) {
            // 根据条件决定是否放入集合
            if (i == 5 || i == 7) {
                travelTrueList.add(i);
            }

        }


    }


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
     * Converts a code to a constant by position: code n gives values()[n - 1], so 7 gives
     * values[6], ORDER_SUCESS. A code outside 1..14 returns null, so callers must check the result
     * before using it. The code field is ignored here, so a constant changed through setCode is
     * still found by its original number.
     */
    public static OrderAppStatus valueOf(int code) {
        OrderAppStatus[] values = OrderAppStatus.values();
        switch (code) {
            case 1:
                return values[0];
            case 2:
                return values[1];
            case 3:
                return values[2];
            case 4:
                return values[3];
            case 5:
                return values[4];
            case 6:
                return values[5];
            case 7:
                return values[6];
            case 8:
                return values[7];
            case 9:
                return values[8];
            case 10:
                return values[9];
            case 11:
                return values[10];
            case 12:
                return values[11];
            case 13:
                return values[12];
            case 14:
                return values[13];
            default:
                return null;
        }
    }

    /**
     * Returns the button labels for an order row. Branches test raw codes, and some states return
     * a one-element array holding an empty string instead of an empty array. A code outside 1..14
     * returns null. Example: code 9 with evaluationFlag false on a hotel order gives {"评价", "删除"};
     * with evaluationFlag true, any order type gives {"查看评价", "删除"}.
     */
    public static String[] getInOrderStatusOperation(int appStatus,boolean evaluationFlag,int orderType) {
        // 状态码: 1 待支付, 3 支付失败
        if (appStatus == 1 || appStatus == 3) {
            if (orderType == OrderType.ticket.code) {
                return new String[]{"支付", "取消"};
            }else {
                return new  String[]{"付款", "取消"};
            }

        } else if (appStatus == 2 || appStatus == 4 || appStatus == 13) {
            if (orderType == OrderType.hotel.code) {
                return new String[]{"删除"};
            }else {
                return new String[]{""};
            }
        } else if (appStatus == 6 || appStatus == 8) {
            if (orderType == OrderType.hotel.code) {
                return new String[]{"删除", "详情"};
            }else {
                return new String[]{"删除"};
            }
        } else if (appStatus == 5 || appStatus == 7) {
            return new String[]{"退款"};

        } else if (appStatus == 9) {
            if (evaluationFlag) {
                return new String[]{"查看评价", "删除"};
            } else {
                if (orderType == OrderType.hotel.code) {
                    return new String[]{"评价", "删除"};
                }else {
                    return new String[]{"点评", "删除"};
                }

            }
        } else if (appStatus == 10 || appStatus == 11) {

            if(orderType ==OrderType.hotel.code){
                return new String[]{"详情"} ;
            }else{
                return   new String[]{""} ;
            }

        } else if (appStatus == 12) {
            // For refunded orders only hotel and teamTravel get real buttons. teamTravel gets the
            // review pair chosen by evaluationFlag, and every other type gets the empty-string
            // array.
            if (orderType == OrderType.hotel.code) {
                return new String[]{"删除"};
            } else if (orderType == OrderType.teamTravel.code) {
                if (evaluationFlag) {
                    return new String[]{"查看评价", "删除"};
                }else {
                    return new String[]{"评价", "删除"};
                }

            }else {
                return  new String[]{""} ;
            }

        } else if (appStatus == 14) {
            return  new String[]{""} ;
        } else {
            return null;
        }

    }

    /**
     * Detail-screen counterpart of getInOrderStatusOperation, taking no evaluation flag. Most
     * states yield the single empty-string array, and unknown codes return null. For example, code
     * 14 gives {"评价"} only for teamTravel, while code 9 gives it only for hotel.
     */
    public static String[] getInOrderStatusOperationForDetail(int appStatus,int orderType) {
        if (appStatus == 1 || appStatus == 3) {

            if(orderType ==OrderType.ticket.code||orderType==OrderType.foods.code){
                return new String[]{"付款", "取消订单"};
            }else{
                return new String[]{"付款", "取消"};
            }

        } else if (appStatus == 2 || appStatus == 4 || appStatus == 13) {
            return new String[]{""};
        } else if (appStatus == 6 || appStatus == 8) {
            return new String[]{""};
        } else if (appStatus == 5 || appStatus == 7) {
            return new String[]{"退款"};
        } else if (appStatus == 9) {

            if (orderType == OrderType.hotel.code) {
                return new String[]{"评价"};
            }else {
                return new String[]{""};
            }

        } else if (appStatus == 10 || appStatus == 11) {
            return new String[]{""} ;
        }else if (appStatus == 12) {
            return new String[]{""};

        } else if (appStatus == 14) {
            if (orderType == OrderType.teamTravel.code) {
                return new String[]{"评价"};
            }else {
                return  new String[]{""} ;
            }

        }else {
            return null;
        }

    }

    /**
     * Scans the constants linearly and compares their current code field. It returns the ticket
     * label of the first match, or null when no constant carries that code. The three methods
     * below do the same for the other labels.
     */
    public static String findTicketVal(int code) {
        for (OrderAppStatus status : OrderAppStatus.values()) {
            if (code == status.getCode()) {
                return status.getTicketDesc();
            }
        }
        return null;
    }

    public static String findHotelVal(int code) {
        for (OrderAppStatus status : OrderAppStatus.values()) {
            if (code == status.getCode()) {
                return status.getHotelDesc();
            }
        }
        return null;
    }

    public static String findFoodVal(int code) {
        for (OrderAppStatus status : OrderAppStatus.values()) {
            if (code == status.getCode()) {
                return status.getFoodDesc();
            }
        }
        return null;
    }

    public static String findTourVal(int code) {
        for (OrderAppStatus status : OrderAppStatus.values()) {
            if (code == status.getCode()) {
                return status.getTourDesc();
            }
        }
        return null;
    }

    /**
     * True only for codes the static block put into the list, which are 5 and 7. Codes 13 and 14
     * give false.
     */
    public static boolean ticketShowRefund(int code){

        return ticketTrueList.contains(code);
    }

    /**
     * Returns true for codes 5 and 7 only, which are the contents of the list consulted here.
     */
    public static boolean hotelShowRefund(int code){

        return foodTrueList.contains(code);
    }

    public static boolean foodShowRefund(int code){

        return foodTrueList.contains(code);
    }
    public static boolean travelShowRefund(int code){

        return travelTrueList.contains(code);
    }
}
