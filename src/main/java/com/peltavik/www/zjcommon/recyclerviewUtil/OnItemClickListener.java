/*
 * Row click callback with the holder, its position and that item; the adapter passes null as
 * RecyclerView.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

import android.support.v7.widget.RecyclerView;

/**
 * 第五步.自定义条目使用
 */
public interface OnItemClickListener<T> {
    void onItemClick(RecyclerView unnecessary, BaseHolder holder, int position, T data);
}
