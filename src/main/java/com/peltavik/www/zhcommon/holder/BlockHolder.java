/*
 * Holders attach to a ViewGroup through init, then take data through setData.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.ViewGroup;

public interface BlockHolder<T> {
    BlockHolder init(ViewGroup viewGroup);

    void setData(T t);
}
