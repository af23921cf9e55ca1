/*
 * Supplies normal item holders to adapters built by DefaultAdapter.newInstance.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

/**
 * 设置接口来获取对应的holder，见{@link DefaultAdapter#newInstance(IHolderGetter)}
 */
public interface IHolderGetter {
    BaseHolder getHolder();
}
