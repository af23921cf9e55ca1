/*
 * Binds MyComplaintActivity's recyclerview field: inject looks up the required view with id
 * recyclerview in the source and casts it to RecyclerView, and reset returns the field to null.
 */
package com.peltavik.www.zjcommon.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class MyComplaintActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.mine.MyComplaintActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.mine.MyComplaintActivity target) {
    target.recyclerview = null;
  }
}
