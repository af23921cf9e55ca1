/*
 * Binds the list screen's RecyclerView, search box and TabLayout to TravelListActivity fields by
 * resource id, and reset nulls the same three fields. No listeners are set here, so the activity
 * wires up the search box itself.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class TravelListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.travelandstrategy.TravelListActivity target, Object source) {
    target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.tl = (TabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tl'");
  }

  public static void reset(com.peltavik.www.zhcommon.travelandstrategy.TravelListActivity target) {
    target.recyclerview = null;
    target.etContent = null;
    target.tl = null;
  }
}
