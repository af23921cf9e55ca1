/*
 * Holder base with empty view setup, for subclasses that look up views through getView.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

import android.content.Context;
import android.view.View;

public abstract class SimpleHolder<T> extends BaseHolder<T> {
    protected SimpleHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View v) {}
}
