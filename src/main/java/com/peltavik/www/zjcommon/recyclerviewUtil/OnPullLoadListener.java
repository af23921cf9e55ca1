/*
 * Called by DefaultAdapter.loadMore to request another page of data.
 */
package com.peltavik.www.zjcommon.recyclerviewUtil;

public interface OnPullLoadListener {

    void onPull();

}
