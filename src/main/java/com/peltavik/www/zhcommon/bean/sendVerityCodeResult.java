package com.peltavik.www.zhcommon.bean;

/**
 * 发送短信验证码响应
 */
public class sendVerityCodeResult extends Response {
}
