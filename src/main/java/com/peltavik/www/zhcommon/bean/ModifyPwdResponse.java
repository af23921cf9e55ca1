package com.peltavik.www.zhcommon.bean;

/**
 * 修改密码响应
 */
public class ModifyPwdResponse extends Response {
}
