package com.peltavik.www.zhcommon.bean;

/**
 * Complaint detail reply; no caller reads its body.
 */
public class ComplaintDetailResponse extends Response {

}
