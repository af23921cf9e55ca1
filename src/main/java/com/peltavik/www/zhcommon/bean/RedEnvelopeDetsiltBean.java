package com.peltavik.www.zhcommon.bean;

/**
 * 红包详情
 */
public class RedEnvelopeDetsiltBean extends Response {
}
