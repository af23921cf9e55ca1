/*
 * Holds string constants used as keys: three mutable static fields whose values equal their own
 * names, and four final fields whose values are descriptive Chinese text.
 */
package com.peltavik.www.zhcommon.event;

public class AllEvents {

    public static String RefundOrderParams = "RefundOrderParams";//退款申请的参数
    public static String AudioLocalPath = "AudioLocalPath";//录音文件本地路径
    public static String AudioTotalTime = "AudioTotalTime";

    public static final String SendNameSir = "发送消息主体是入住人，告诉外部的类";
    public static final String SendTicketName = "发送消息主体是门票的出行人名字";
    public static final String SendTicketIDCard = "发送消息主体是门票的出行人身份证号";
    public static final String SendTiketPrice = "发送消息主体是 购买门票日期，告知主题类当前日期的门票价格";
}
