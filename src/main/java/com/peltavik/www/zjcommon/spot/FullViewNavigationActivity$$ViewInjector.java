/*
 * Binds FullViewNavigationActivity's list, search title bar and tab strip by id, and reset nulls
 * all three. The rv id goes to the field recyclerView and tl goes to tabLayout, so the quoted
 * names in failure messages are field names, not ids. Every lookup is required, so the layout must
 * hold each of these ids.
 */
package com.peltavik.www.zjcommon.spot;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

public class FullViewNavigationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.spot.FullViewNavigationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.stbl, "field 'stbl'");
    target.stbl = (SearchTitleBarLayout) view;
    view = finder.findRequiredView(source, R.id.tl, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
  }

  public static void reset(com.peltavik.www.zjcommon.spot.FullViewNavigationActivity target) {
    target.recyclerView = null;
    target.stbl = null;
    target.tabLayout = null;
  }
}
