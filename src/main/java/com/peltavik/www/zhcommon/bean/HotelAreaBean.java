package com.peltavik.www.zhcommon.bean;

/**
 * Hotel areas reply; no caller reads its body.
 */
public class HotelAreaBean extends Response {

}
