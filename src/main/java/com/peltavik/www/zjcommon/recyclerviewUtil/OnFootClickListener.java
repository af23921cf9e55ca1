/*
 * Notified when the foot row asks for a retry; DefaultAdapter forces loadMore.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

/**
 * 脚布局被点击的回调
 * */
public interface OnFootClickListener {
    void onFootClicked();
}
