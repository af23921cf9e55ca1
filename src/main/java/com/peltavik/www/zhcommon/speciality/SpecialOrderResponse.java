package com.peltavik.www.zhcommon.speciality;

import com.peltavik.www.zhcommon.bean.CarSubmitResponse;

/**
 * 提交特产订单响应：id 为订单号，cartOids 为逗号分隔的订单 id
 */
public class SpecialOrderResponse extends CarSubmitResponse {
}
