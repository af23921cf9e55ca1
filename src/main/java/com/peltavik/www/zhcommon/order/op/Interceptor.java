/*
 * Single hook run for an order operation, given the operation itself.
 */
package com.peltavik.www.zhcommon.order.op;

public interface Interceptor {
    boolean intercept(Ops op);
}
