/*
 * Holds one item of type T for a list entry, and each subclass must supply an id string.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil.data;

public abstract class BaseHolderData<T> implements IHolderData<T>{

    private T t;
    @Override
    public T getItem() {
        return t;
    }

    @Override
    public void setItem(T t) {
           this.t = t;
    }

    public  abstract String id();
}
