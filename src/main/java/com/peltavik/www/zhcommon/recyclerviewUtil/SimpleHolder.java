/*
 * BaseHolder subclass that passes context and layout id upward and leaves initView empty, for
 * holders that need no view setup.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

import android.content.Context;
import android.view.View;

/**
 * @des             简单的holder
 */
public abstract class SimpleHolder<T> extends BaseHolder<T> {
    protected SimpleHolder(Context context, int layoutId) {
        super(context, layoutId);
    }
    @Override
    public void initView(View view) {

    }
}
