/*
 * Stores one item behind IHolderData's getter and setter, and leaves subclasses to supply an id()
 * string.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil.data;

/**
 * @des 数据接口
 */
public abstract class BaseHolderData<T> implements IHolderData<T> {
    private T item;

    @Override
    public T getItem() {
        return item;
    }

    @Override
    public void setItem(T item) {
        this.item = item;
    }

    public abstract String id();

}
