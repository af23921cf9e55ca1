/*
 * Binds MyCollectionsListActivity's rv field: inject finds the required view with id rv in the
 * source and casts it to RecyclerView, and reset sets the field back to null.
 */
package com.peltavik.www.zjcommon.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class MyCollectionsListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.mine.MyCollectionsListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.mine.MyCollectionsListActivity target) {
    target.rv = null;
  }
}
