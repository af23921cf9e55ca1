/*
 * Listener for a failed request; as AbstractCallbackImpl uses it, the data is the error message.
 */
package com.peltavik.www.zjcommon.controller.base;

/**
 * 失败请求接口
 */
public interface IFailCallback<T> extends IBaseCallback<T> {
    void fail(T data);
}
