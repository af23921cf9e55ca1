/*
 * Binds the activity's three view fields to views found by id in the given source, and clears them
 * again. inject must run after the layout is set. findRequiredView gets a field description that
 * it reports when the view is missing.
 */
package com.peltavik.www.zhcommon.search;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SearchTitleBarLayout;

public class SearchTypeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.search.SearchTypeActivity target, Object source) {
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    target.rv = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'rv'");
    target.stbl = (SearchTitleBarLayout) finder.findRequiredView(source, R.id.stbl, "field 'stbl'");
  }

  /**
   * Nulls each bound field so the activity no longer holds the views.
   */
  public static void reset(com.peltavik.www.zhcommon.search.SearchTypeActivity target) {
    target.ivErrorOrNodata = null;
    target.rv = null;
    target.stbl = null;
  }
}
