/*
 * Binds FoodSellGoodsHolder's photo, name, description and price fields to views looked up by id
 * in source, casting each to the field's type; reset returns all four fields to null.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class FoodSellGoodsHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.FoodSellGoodsHolder target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, with the quoted field name in its message.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.holder.FoodSellGoodsHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvPrice = null;
  }
}
