/*
 * Binds the spot list screen's RecyclerView, search title bar and TabLayout to the matching
 * SpotListActivity fields, and nulls them again in reset. Each lookup throws an exception naming
 * the field when its id is missing from the layout, and each cast fails if the view class differs.
 */
package com.peltavik.www.zjcommon.spot;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

public class SpotListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.spot.SpotListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.stbl, "field 'stbl'");
    target.stbl = (SearchTitleBarLayout) view;
    view = finder.findRequiredView(source, R.id.tl, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
  }

  public static void reset(com.peltavik.www.zjcommon.spot.SpotListActivity target) {
    target.recyclerview = null;
    target.stbl = null;
    target.tabLayout = null;
  }
}
