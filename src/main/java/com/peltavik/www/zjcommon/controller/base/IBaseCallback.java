package com.peltavik.www.zjcommon.controller.base;

/**
 * 通用请求接口
 */
public interface IBaseCallback <T> {
}
