/*
 * Listener type that receives a failure value through fail().
 */
package com.peltavik.www.zhcommon.controller.base;

public interface IFailCallback<T> extends IBaseCallback<T> {
    void fail(T t);
}
