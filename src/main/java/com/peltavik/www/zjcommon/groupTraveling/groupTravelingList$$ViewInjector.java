/*
 * Binds the search field and tab bar of a groupTravelingList layout to its etContent and tl fields
 * through the ButterKnife Finder. reset sets both fields back to null.
 */
package com.peltavik.www.zjcommon.groupTraveling;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class groupTravelingList$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final groupTravelingList target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
    target.tl = (TabLayout) view;
  }

  public static void reset(groupTravelingList target) {
    target.etContent = null;
    target.tl = null;
  }
}
