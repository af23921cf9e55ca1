/*
 * Contract for objects that carry one item of type T that can be read and replaced.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil.data;

public interface IHolderData<T> {

    public T getItem();
    public void setItem(T t);
}
