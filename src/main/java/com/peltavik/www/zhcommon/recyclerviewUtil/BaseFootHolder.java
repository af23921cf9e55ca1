/*
 * Footer holder that tracks a list's load state and redraws only when that state really changes.
 * Binding data goes through setState, which compares the new state with the stored one and then
 * calls onStateChanged and the subclass's setFootByState.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

import android.content.Context;
import android.view.View;

import com.peltavik.www.zhcommon.recyclerviewUtil.DefaultAdapter.LoadState;

public abstract class BaseFootHolder extends BaseHolder<LoadState> {
	/**
	 * Because HASMORE is the initial value, binding HASMORE first triggers no redraw.
	 */
	private LoadState state = LoadState.HASMORE;//默认有更多数据
	private OnFootClickListener onFootClickListener;

	public BaseFootHolder(Context context, int layoutId) {
		super(context, layoutId);
	}


	@Override
	public abstract void initView(View view);

	@Override
	public void setData(LoadState data) {
		setState(data);
	}

	public void setState(LoadState state) {
		if (this.state != state) {
			this.state = state;
			onStateChanged(state);
		}
	}

	public LoadState getState() {
		return state;
	}

	public void setOnFootClickListener(OnFootClickListener onFootClickListener) {
		this.onFootClickListener = onFootClickListener;
	}

	public OnFootClickListener getOnFootClickListener() {
		return onFootClickListener;
	}

	/**
	 * 加载状态改变时回调，子类可以选择重写改变自己不同的ui
	 */
	public void onStateChanged(LoadState newState) {
		setFootByState(newState);
	}

	protected abstract void setFootByState(LoadState state);


}
