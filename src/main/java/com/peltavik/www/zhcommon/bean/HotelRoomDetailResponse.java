package com.peltavik.www.zhcommon.bean;

/**
 * Room detail reply; no caller reads its body.
 */
public class HotelRoomDetailResponse extends Response {

}
