package com.peltavik.www.zhcommon.bean;

/**
 * Reply to booking a set meal: the new order.
 */
public class BookFoodBean extends TicketOrderBean {
}
