/*
 * Next-page request PageableAapter makes when it has no presenter.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

/**
 * 加载更多的回调
 * */
public interface ILoadMore {

    void loadMore() ;
}
