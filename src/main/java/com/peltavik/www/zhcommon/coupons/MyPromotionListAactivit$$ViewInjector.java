/*
 * Binds the five views of MyPromotionListAactivit's layout to its fields by id, casting each view
 * to the field's widget type. Unlike the withdrawal screen's binder, it sets up no click handlers.
 * reset sets the same five fields back to null.
 */
package com.peltavik.www.zhcommon.coupons;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class MyPromotionListAactivit$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.peltavik.www.zhcommon.coupons.MyPromotionListAactivit target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'");
    target.tvPromotionPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_promotion_now, "field 'tvPromotionNow'");
    target.tvPromotionNow = (TextView) view;
    // The RecyclerView is looked up in the same way; if the id is missing, inject fails before
    // onCreate reaches the adapter setup.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
  }

  public static void reset(com.peltavik.www.zhcommon.coupons.MyPromotionListAactivit target) {
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvPromotionPrice = null;
    target.tvPromotionNow = null;
    target.recyclerview = null;
  }
}
