/*
 * Maps each order status to a short notification line for each business line. getContentByStatus
 * scans the constants and matches on the numeric status code, not on constant identity. It then
 * picks one of four texts by a type string.
 */
package com.peltavik.www.zhcommon.order;

import android.text.TextUtils;

public enum NotifyContent {
    UN_PAY(OrderAppStatus.UN_PAY, "请在#前支付，超时未支付订单将自动取消","请在#前支付，超时未支付订单将自动取消","请在#前支付，超时未支付订单将自动取消","请在#前支付，超时未支付订单将自动取消"),
    CANCELED(OrderAppStatus.CANCELED, "您的订单已取消","您的订单已取消","您的订单已取消","您的订单已取消"),
    PAY_FAIL(OrderAppStatus.PAY_FAIL, "请在#前支付，超时未支付订单将自动取消","请在#前支付，超时未支付订单将自动取消","请在#前支付，超时未支付订单将自动取消","请在#前支付，超时未支付订单将自动取消"),
    OVER_TIME_CANCEL(OrderAppStatus.OVER_TIME_CANCEL, "您的订单已取消","您的订单已取消","您的订单已取消","您的订单已取消"),
    PAYED(OrderAppStatus.PAYED, "预订中，等待景区出票","此订单需要商家二次确认","此订单需要商家二次确认","此订单需要商家二次确认"),
    UN_SURE_OVERTIME(OrderAppStatus.UN_SURE_OVERTIME, "退款预计在1-7个工作日退还至支付账户","退款预计在1-7个工作日退还至支付账户","退款预计在1-7个工作日退还至支付账户","退款预计在1-7个工作日退还至支付账户"),
    ORDER_SUCESS(OrderAppStatus.ORDER_SUCESS, "门票已预订成功","商家已经确认您的订单","商家已经确认您的订单","商家已经确认您的订单"),
    ORDER_FAIL(OrderAppStatus.ORDER_FAIL, "退款预计在1-7个工作日退还至支付账户","退款预计在1-7个工作日退还至支付账户","退款预计在1-7个工作日退还至支付账户","退款预计在1-7个工作日退还至支付账户"),
    DONE(OrderAppStatus.DONE, "您的订单已完成","感谢您的入住，欢迎评价该酒店","感谢您的光临","欢迎再次光临"),
    BACK_SURE(OrderAppStatus.BACK_SURE, "您的退款申请正在处理","您的退款申请正在处理","您的退款申请正在处理","您的退款申请正在处理"),
    BACKING(OrderAppStatus.BACKING, "您的退款申请正在处理","您的退款申请正在处理","您的退款申请正在处理","您的退款申请正在处理"),
    BACKED(OrderAppStatus.BACKED, "退款预计在1-7个工作日退还至支付账户","退款预计在1-7个工作日退还至支付账户","退款预计在1-7个工作日退还至支付账户","退款预计在1-7个工作日退还至支付账户");

    OrderAppStatus status;
    String hotelDesc;
    String ticketDesc;
    String foodDesc;
    String groupDesc;

    /**
     * Arguments arrive ticket first, then hotel, food and group, so in each constant above the
     * second column is the ticket text and the third is the hotel text.
     */
    NotifyContent(OrderAppStatus status,String ticketDesc,String hotelDesc,String foodDesc,String groupDesc) {
        this.status = status;
        this.hotelDesc = hotelDesc;
        this.ticketDesc= ticketDesc;
        this.foodDesc = foodDesc;
        this.groupDesc = groupDesc;
    }

    public static String getContentByStatus(OrderAppStatus orderAppStatus,String type){
        for (NotifyContent notifyContent : NotifyContent.values()) {
            // Matching by getCode means a status whose code was changed through setCode no longer
            // finds its row. CANCEL and SETTLEMENT have no row here and reach the final empty
            // string. A null status throws NullPointerException at getCode.
            if (notifyContent.status.getCode() == orderAppStatus.getCode()) {
                if (TextUtils.equals(type, "hotel")) {
                    return notifyContent.hotelDesc;
                } else if (TextUtils.equals(type, "food")) {
                    return notifyContent.foodDesc;
                }else if (TextUtils.equals(type, "ticket")) {
                    return notifyContent.ticketDesc;
                }else if (TextUtils.equals(type, "group")) {
                    return notifyContent.groupDesc;
                }
                // A matched status with any other type string, including null, yields an empty
                // string rather than null.
                return "";
            }
        }
        return "";
    }

}
