package com.peltavik.www.zjcommon.holder;

import android.view.ViewGroup;

/**
 * 界面块持有者
 */
public interface BlockHolder<T> {
    /**
     * 设置数据
     */
    void setData(T t);

    /**
     * 初始化界面
     */
    BlockHolder init(ViewGroup parent);
}
