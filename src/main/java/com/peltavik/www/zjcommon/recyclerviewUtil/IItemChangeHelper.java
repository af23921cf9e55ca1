/*
 * Operations a holder calls on its adapter to refresh, insert, delete or change list items.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

/**
 * 列表条目的删除、插入等操作
 * */
public interface IItemChangeHelper<T> {

    void refreshAllHolders(boolean refresh) ;

    void onItemSeleted(int position) ;

    void insertItem(int position, T t);

    void deleteSelf(int position);

    void itemContentChange(int position, Object data);

}
