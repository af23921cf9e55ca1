/*
 * Binds WhatEatFragment's six view fields by resource id from the source and sends clicks on two
 * load-more views to target.OnClick. reset later nulls the same fields so the target stops holding
 * the views. inject must run on an inflated layout before the target uses any field.
 */
package com.peltavik.www.zhcommon.destination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class WhatEatFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WhatEatFragment target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source and names the quoted field in its
    // message, so every id here must exist in the layout.
    target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.ll_list_one = (LinearLayout) finder.findRequiredView(source, R.id.ll_list_one, "field 'll_list_one'");
    target.recyclerview1 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.ll_list_two = (LinearLayout) finder.findRequiredView(source, R.id.ll_list_two, "field 'll_list_two'");
    target.llEat = (LinearLayout) finder.findRequiredView(source, R.id.ll_eat, "field 'llEat'");
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    view = finder.findRequiredView(source, R.id.tv_load_more, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    // Both load-more views share one handler, and OnClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_load_more2, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Listeners set in inject are not removed here; only the field references are cleared.
   */
  public static void reset(WhatEatFragment target) {
    target.recyclerview = null;
    target.ll_list_one = null;
    target.recyclerview1 = null;
    target.ll_list_two = null;
    target.llEat = null;
    target.ivErrorOrNodata = null;
  }
}
