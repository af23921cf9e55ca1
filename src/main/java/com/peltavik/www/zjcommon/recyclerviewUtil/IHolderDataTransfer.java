/*
 * Factory giving one fresh IHolderData for each item that setData wraps.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

import com.peltavik.www.zjcommon.recyclerviewUtil.data.IHolderData;

/**
 * 将原始条目包装为IHolderData
 * */
public interface IHolderDataTransfer<T> {
    IHolderData<T> holderData();
}
