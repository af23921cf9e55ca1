package com.peltavik.www.zhcommon.bean;

/**
 * 提交购物车订单响应
 */

public class SubmitCartOrderResponse extends Response {

}
