/*
 * Single-method callback that PageableAapter installs to request the next page when the list is
 * pulled.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

/**
 * @des ${加载更多，下拉刷新}
 */

public interface OnPullLoadListener {
    void onPull();
}
