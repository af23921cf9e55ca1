/*
 * Callback that receives a clicked item's RecyclerView, holder, position and bound data.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

import android.support.v7.widget.RecyclerView;

public interface OnItemClickListener<T> {
    void onItemClick(RecyclerView parent, BaseHolder holder, int position, T data);
}
