package com.peltavik.www.zjcommon.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮适配器接口。
 */
public interface WheelViewAdapter {
	/**
	 * 获取滚轮中的项目数
	 *
	 * @return 项目数
	 */
	public int getItemsCount();

	/**
	 * 返回项目View
	 *
	 * @param index 指定项的索引
	 * @param convertView 可重复使用的项视图，没有则为null
	 * @param parent 这个视图的父级
	 * @return 项目视图
	 */
	public View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * 返回空项目视图
	 *
	 * @param convertView 可重复使用的视图
	 * @param parent the parent view
	 * @return the empty item view
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * 注册一个观察者，用于数据集更改事件。
	 *
	 * @param observer 要注册的观察者
	 */
	public void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 注销先前通过调用{@link #registerDataSetObserver(DataSetObserver)}所注册的观察者。
	 *
	 * @param observer 要注销的观察者
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);

}
