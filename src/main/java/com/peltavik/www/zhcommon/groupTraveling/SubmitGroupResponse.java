package com.peltavik.www.zhcommon.groupTraveling;

import com.peltavik.www.zhcommon.bean.TicketOrderBean;

/**
 * 提交跟团游订单响应：id 为订单号，oid 为订单 id
 */
public class SubmitGroupResponse extends TicketOrderBean {
}
