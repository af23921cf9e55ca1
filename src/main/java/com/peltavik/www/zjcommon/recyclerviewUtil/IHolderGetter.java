/*
 * Supplies the item holder whenever the adapter creates a simple row.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

/**
 * 提供条目的holder
 * */
public interface IHolderGetter {

    BaseHolder getHolder() ;
    
}
