/*
 * Single-callback interface for asking a list to load its next page.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

/**
 * Description : 列表加载更多回调
 */
public interface ILoadMore {
	void loadMore();

}
