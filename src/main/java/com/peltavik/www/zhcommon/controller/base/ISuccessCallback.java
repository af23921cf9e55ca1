/*
 * Listener that the callback classes notify with a code-0 response.
 */
package com.peltavik.www.zhcommon.controller.base;

public interface ISuccessCallback<T> extends IBaseCallback<T> {
    void onSuccess(T t);
}
