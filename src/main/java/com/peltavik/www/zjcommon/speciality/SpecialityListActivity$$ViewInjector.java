/*
 * Binds the activity's five view fields to views found by id in the source, and nulls them again
 * on reset.
 */
package com.peltavik.www.zjcommon.speciality;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SearchTitleBarLayout;

public class SpecialityListActivity$$ViewInjector {
  /**
   * Each lookup is required, so a missing id throws here instead of leaving a null field; each
   * cast must match that view's type in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final SpecialityListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
    target.tl = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.stbl, "field 'stbl'");
    target.stbl = (SearchTitleBarLayout) view;
    view = finder.findRequiredView(source, R.id.hsv, "field 'hsv'");
    target.hsv = (HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = (RadioGroup) view;
  }

  /**
   * Clears every bound field so the activity no longer references its views.
   */
  public static void reset(SpecialityListActivity target) {
    target.recyclerview = null;
    target.tl = null;
    target.stbl = null;
    target.hsv = null;
    target.rg = null;
  }
}
