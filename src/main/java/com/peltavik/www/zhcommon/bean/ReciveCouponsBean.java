package com.peltavik.www.zhcommon.bean;

/**
 * 领取优惠券响应
 */
public class ReciveCouponsBean extends Response {
}
