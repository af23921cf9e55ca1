package com.peltavik.www.zhcommon.bean;

/**
 * 附近乘客地图数据
 */
public class PassengerNearByBean extends Response {

}
