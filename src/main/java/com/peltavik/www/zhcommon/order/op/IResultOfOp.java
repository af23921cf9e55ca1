/*
 * Listener told whether an order operation succeeded, or failed with a message.
 */
package com.peltavik.www.zhcommon.order.op;

public interface IResultOfOp {
    void onSuccess();
    void onFail(String msg);
}
