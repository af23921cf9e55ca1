/*
 * Binds FoodDescribeListHolder's three annotated fields to views: inject looks up each id in
 * source through the finder and casts it to the field's type, and reset sets the same fields back
 * to null.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class FoodDescribeListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.FoodDescribeListHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name appears in that
    // failure message.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (SupreImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.holder.FoodDescribeListHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDescribe = null;
  }
}
