package com.peltavik.www.zhcommon.bean;

/**
 * 热区列表
 */

public class PassengerHotBean extends Response {

}
