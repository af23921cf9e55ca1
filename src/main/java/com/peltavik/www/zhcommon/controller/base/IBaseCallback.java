/*
 * Marker type for listeners; callbacks check which subinterface is implemented.
 */
package com.peltavik.www.zhcommon.controller.base;

public interface IBaseCallback<T> {
}
