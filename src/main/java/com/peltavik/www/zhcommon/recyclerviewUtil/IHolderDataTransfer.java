/*
 * Supplies a new IHolderData wrapper for each item when DefaultAdapter.setData is given a
 * transfer.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

import com.peltavik.www.zhcommon.recyclerviewUtil.data.IHolderData;

/**
 * 初始化holder之前 旧的数据传入后 可以在这里变成新的holder所需的数据
 * 所有holder使用同一类数据时可以继承{@link IHolderData}其中保留原来的数据对象
 */
public interface IHolderDataTransfer<T> {
    IHolderData<T> holderData();
}
