/*
 * Holder base that fills annotated view fields with ButterKnife.inject from the freshly inflated
 * item view during construction.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

public abstract class ButterknifeHolder<T> extends BaseHolder<T> {
    protected ButterknifeHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View v) {
        ButterKnife.inject(this, v);
    }
}
