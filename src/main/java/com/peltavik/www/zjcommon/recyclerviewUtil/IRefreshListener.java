/*
 * Holder hook run on each bind during a refreshAllHolders pass.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

/**
 * 刷新操作
 * */
public interface IRefreshListener {
    void refresh() ;
}
