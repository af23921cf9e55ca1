/*
 * Adapts a BaseHolder by delegation: the constructor builds an anonymous holder whose initView and
 * setData call this object's abstract methods, and the other methods forward to that holder.
 * Because the holder's constructor calls initView, the subclass's initView runs while this
 * constructor is still running, before the subclass's fields are initialised.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

import android.content.Context;
import android.view.View;

import java.util.Observable;

/**
 * 包装一个BaseHolder，把initView和setData交给子类实现
 */
public abstract class HolderWrapper<T> extends Observable {
	private BaseHolder<T> holder;

	public HolderWrapper(Context context, int layoutId) {
		holder = new BaseHolder<T>(context, layoutId) {

			@Override
			public void initView(View view) {
				HolderWrapper.this.initView(view);
			}

			@Override
			public void setData(T t) {
				HolderWrapper.this.setData(t);
			}

		};
	}

	public BaseHolder<T> getHolder() {
		return holder;
	}

	public abstract void initView(View view);

	//当数据变化时调用
	public abstract void setData(T t);

	public void setItemChangeHelper(IItemChangeHelper itemChangeHelper) {
		holder.setItemChangeHelper(itemChangeHelper);
	}

	public IItemChangeHelper getItemChangeHelper() {
		return holder.getItemChangeHelper();
	}

	public Context getContext() {
		return holder.getContext();
	}

	public View getRootView() {
		return holder.getRootView();
	}

	public View getView(int id) {
		return holder.getView(id);
	}

	public void initData(T data) {
		holder.initData(data);
	}

	public void deleteSelf() {
		holder.deleteSelf();
	}
}
