/*
 * Injects the notice list screen's tab strip and list view from a layout source into the
 * activity's fields, and nulls those fields again on reset.
 */
package com.peltavik.www.zjcommon.spot;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class NoticeListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NoticeListActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
  }

  public static void reset(NoticeListActivity target) {
    target.tablayout = null;
    target.recyclerview = null;
  }
}
