/*
 * Receives a request's outcome: an error text or the result data.
 */
package com.peltavik.www.zhcommon.mine.cart;

/**
 * 服务端返回值回调
 */


public interface IAsyncCallback<DATA> {
    void onError(String errorText);

    void onSuccess(DATA data);
}
