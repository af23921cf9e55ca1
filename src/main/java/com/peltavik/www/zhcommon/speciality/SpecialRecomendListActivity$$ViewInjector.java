/*
 * Looks up five views of SpecialRecomendListActivity by resource id in a source object and casts
 * each into the matching activity field; reset clears the same fields again.
 */
package com.peltavik.www.zhcommon.speciality;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SearchTitleBarLayout;

public class SpecialRecomendListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialRecomendListActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is not found, naming the quoted field in its message; a
    // view of the wrong type fails at the cast on the next line instead.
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
   * Nulls every field that inject set, so the activity stops holding references to its views.
   */
  public static void reset(SpecialRecomendListActivity target) {
    target.recyclerview = null;
    target.tl = null;
    target.stbl = null;
    target.hsv = null;
    target.rg = null;
  }
}
