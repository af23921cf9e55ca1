/*
 * Holds, for each app order status, a notice text per order type: hotel, ticket, food and group.
 * getContentByStatus finds the first entry whose status code equals the given one and then picks
 * the text by the type string.
 */
package com.peltavik.www.zjcommon.order;

import android.text.TextUtils;

public enum NotifyContent {
    UN_PAY(OrderAppStatus.UN_PAY, "请在下单2小时内支付，超时未支付订单将自动取消", "请在下单2小时内支付，超时未支付订单将自动取消", "请在下单2小时内支付，超时未支付订单将自动取消", "请在下单2小时内支付，超时未支付订单将自动取消"),
    CANCELED(OrderAppStatus.CANCELED, "您的订单已取消", "您的订单已取消", "您的订单已取消", "您的订单已取消"),

    /*支付失败*/
    PAY_FAIL(OrderAppStatus.PAY_FAIL, "请在下单15分钟内支付，超时未支付订单将自动取消", "请在下单15分钟内支付，超时未支付订单将自动取消", "请在下单15分钟内支付，超时未支付订单将自动取消", "请在下单15分钟内支付，超时未支付订单将自动取消"),
    OVER_TIME_CANCEL(OrderAppStatus.OVER_TIME_CANCEL, "您的订单已取消", "您的订单已取消", "您的订单已取消", "您的订单已取消"),
    /**
     * PAYED and ORDER_SUCESS differ only in the ticket text, while DONE has a different text for
     * every type.
     */
    PAYED(OrderAppStatus.PAYED, "此订单需要商家二次确认", "预订中，等待景区出票", "此订单需要商家二次确认", "此订单需要商家二次确认"),
    UN_SURE_OVERTIME(OrderAppStatus.UN_SURE_OVERTIME, "退款预计在1-7个工作日退还至支付账户", "退款预计在1-7个工作日退还至支付账户", "退款预计在1-7个工作日退还至支付账户", "退款预计在1-7个工作日退还至支付账户"),
    ORDER_SUCESS(OrderAppStatus.ORDER_SUCESS, "商家已经确认您的订单", "门票已预订成功", "商家已经确认您的订单", "商家已经确认您的订单"),
    ORDER_FAIL(OrderAppStatus.ORDER_FAIL, "退款预计在1-7个工作日退还至支付账户", "退款预计在1-7个工作日退还至支付账户", "退款预计在1-7个工作日退还至支付账户", "退款预计在1-7个工作日退还至支付账户"),
    DONE(OrderAppStatus.DONE, "感谢您的入住，欢迎评价本店", "您的订单已完成", "感谢您的光临", "欢迎再次光临"),
    BACK_SURE(OrderAppStatus.BACK_SURE, "您的退款申请正在处理", "您的退款申请正在处理", "您的退款申请正在处理", "您的退款申请正在处理"),
    BACKING(OrderAppStatus.BACKING, "您的退款申请正在处理", "您的退款申请正在处理", "您的退款申请正在处理", "您的退款申请正在处理"),
    BACKED(OrderAppStatus.BACKED, "退款预计在1-7个工作日退还至支付账户", "退款预计在1-7个工作日退还至支付账户", "退款预计在1-7个工作日退还至支付账户", "退款预计在1-7个工作日退还至支付账户")
    ;

    /**
     * The constructor takes the texts in the order hotel, ticket, food, group, which is not the
     * order in which getContentByStatus checks them.
     */
    OrderAppStatus status;
    String hotelDesc;
    String ticketDesc;
    String foodDesc;
    String groupDesc;

    NotifyContent(OrderAppStatus status, String hotelDesc, String ticketDesc, String foodDesc, String groupDesc) {
        this.status = status;
        this.hotelDesc = hotelDesc;
        this.ticketDesc = ticketDesc;
        this.foodDesc = foodDesc;
        this.groupDesc = groupDesc;
    }

    /**
     * Example: DONE with "ticket" returns the ticket text. TextUtils.equals accepts a null type,
     * which simply matches none of the four names.
     */
    public static String getContentByStatus(OrderAppStatus status, String type) {
        for (NotifyContent item : NotifyContent.values()) {
            if (item.status.getCode() == status.getCode()) {
                if (TextUtils.equals(type, "hotel")) {
                    return item.hotelDesc;
                } else if (TextUtils.equals(type, "food")) {
                    return item.foodDesc;
                } else if (TextUtils.equals(type, "ticket")) {
                    return item.ticketDesc;
                } else if (TextUtils.equals(type, "group")) {
                    return item.groupDesc;
                }
                // A matching status with an unknown type returns an empty string at once, without
                // checking the remaining entries.
                return "";
            }
        }
        // An unmatched status code also gives an empty string, never null.
        return "";
    }


}
