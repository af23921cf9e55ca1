/*
 * Binds SearchTypeActivity's stbl and rv fields to the views with ids stbl and rv found from the
 * given source, and reset sets both fields back to null.
 */
package com.peltavik.www.zjcommon.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

public class SearchTypeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.search.SearchTypeActivity target, Object source) {
    View view;
    // The quoted field name goes into ButterKnife's error if no view has this id.
    view = finder.findRequiredView(source, R.id.stbl, "field 'stbl'");
    target.stbl = (SearchTitleBarLayout) view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.search.SearchTypeActivity target) {
    target.stbl = null;
    target.rv = null;
  }
}
