/*
 * Adapter that builds each item holder through a HolderWrapper and hands RecyclerView the
 * BaseHolder inside it.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

public abstract class AdapterWrapper extends DefaultAdapter {

    public abstract HolderWrapper getWrappedHolder() ;

    @Override
    public BaseHolder getHolder() {
        return getWrappedHolder().getHolder();
    }
}
