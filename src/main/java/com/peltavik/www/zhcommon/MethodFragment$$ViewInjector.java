/*
 * Binds the rl_scenic_type RecyclerView to MethodFragment's field on inject, and nulls that field
 * on reset.
 */
package com.peltavik.www.zhcommon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class MethodFragment$$ViewInjector{
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.MethodFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_scenic_type, "field 'rlScenicType'");
    target.rlScenicType = (RecyclerView) view;
  }

  public static void reset(com.peltavik.www.zhcommon.MethodFragment target) {
    target.rlScenicType = null;
  }
}
