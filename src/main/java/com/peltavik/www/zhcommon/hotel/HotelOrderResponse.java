package com.peltavik.www.zhcommon.hotel;

import com.peltavik.www.zhcommon.bean.TicketOrderBean;

/**
 * 提交酒店订单响应：id 为订单号，oid 为订单 id
 */
public class HotelOrderResponse extends TicketOrderBean {
}
