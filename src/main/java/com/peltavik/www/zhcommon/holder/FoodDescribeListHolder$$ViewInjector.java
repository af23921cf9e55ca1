/*
 * Binds FoodDescribeListHolder's three view fields by id when its initView calls
 * ButterKnife.inject, and nulls them again in reset.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class FoodDescribeListHolder$$ViewInjector {
  /**
   * A missing id makes findRequiredView fail with the quoted field name, so the view given to
   * initView must hold all three ids.
   */
  public static void inject(ButterKnife.Finder finder, final FoodDescribeListHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (SupreImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) view;
  }

  public static void reset(FoodDescribeListHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDescribe = null;
  }
}
