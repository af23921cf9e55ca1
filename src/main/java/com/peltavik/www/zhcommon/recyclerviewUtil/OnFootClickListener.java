/*
 * DefaultAdapter implements this and answers a footer click with loadMore(true).
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

/**
 * 页脚被点击，加载更多被点击
 */
public interface OnFootClickListener {
    void onFootClicked();
}
