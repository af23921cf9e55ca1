package com.peltavik.www.zhcommon.bean;

/**
 * 提交投诉响应
 */
public class SubmitComplaintResponse extends Response {
}
