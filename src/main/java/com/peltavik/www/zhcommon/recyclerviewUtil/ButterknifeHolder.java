/*
 * Holder base whose initView binds annotated fields with ButterKnife against the inflated root.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 使用butter 初始化视图
 */
public abstract class ButterknifeHolder<T> extends BaseHolder<T> {

    protected ButterknifeHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        // This runs during construction, so the fields are bound before the first setData.
        ButterKnife.inject(this, view);
    }
}
