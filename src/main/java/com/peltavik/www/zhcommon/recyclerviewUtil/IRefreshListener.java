/*
 * Holders implementing this get refresh() during an adapter-wide refreshAllHolders pass.
 */
package com.peltavik.www.zhcommon.recyclerviewUtil;

/**
 * Description : 刷新监听器，刷新所有holder时回调
 */
public interface IRefreshListener {
	void refresh();
}
