/*
 * Binds and clears MethodFragment's one RecyclerView field for ButterKnife: inject finds
 * rl_scenic_type in the source view, and reset sets the field back to null.
 */
package com.peltavik.www.zjcommon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class MethodFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.MethodFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_scenic_type, "field 'rlScenicType'");
    target.rlScenicType = (RecyclerView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.MethodFragment target) {
    target.rlScenicType = null;
  }
}
