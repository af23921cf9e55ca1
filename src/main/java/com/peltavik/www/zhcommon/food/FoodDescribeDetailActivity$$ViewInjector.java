/*
 * Binds the four views FoodDescribeDetailActivity uses: inject finds each required view by id in
 * the source through the ButterKnife finder and assigns it to the matching field, and reset sets
 * all four fields back to null so the activity no longer holds them.
 */
package com.peltavik.www.zhcommon.food;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;

public class FoodDescribeDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.food.FoodDescribeDetailActivity target, Object source) {
    target.tv_name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.iv_photo = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'");
    target.linDescribe = (LinearLayout) finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    target.sv = (CustomScrollView) finder.findRequiredView(source, R.id.sv, "field 'sv'");
  }

  public static void reset(com.peltavik.www.zhcommon.food.FoodDescribeDetailActivity target) {
    target.tv_name = null;
    target.iv_photo = null;
    target.linDescribe = null;
    target.sv = null;
  }
}
