/*
 * Listener that receives the parsed response of a successful request.
 */
package com.peltavik.www.zjcommon.controller.base;

/**
 * 成功请求接口
 */
public interface ISuccessCallback<T> extends IBaseCallback<T> {
    void onSuccess(T data);
}
