/*
 * One-method hook each interceptor implements to act on an operation and return a flag.
 */
package com.peltavik.www.zjcommon.order.op;

public interface  Interceptor {
    boolean intercept(Ops op);
}
