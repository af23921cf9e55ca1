/*
 * Binds FoodDetailHolder's five view fields by id when its initView passes the row view to
 * ButterKnife.inject, and nulls them in reset.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class FoodDetailHolder$$ViewInjector {
  /**
   * findRequiredView fails on an absent id, naming the quoted field; each cast assumes the view
   * under that id has the field's type, and a mismatch throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final FoodDetailHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_food_detail_img, "field 'ivFoodDetailImg'");
    target.ivFoodDetailImg = (SupreImageView) view;
    view = finder.findRequiredView(source, R.id.tv_food_name, "field 'tvFoodName'");
    target.tvFoodName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_food_price, "field 'tvFoodPrice'");
    target.tvFoodPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_food_descript, "field 'tvFoodDescript'");
    target.tvFoodDescript = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ticket_reserve_now, "field 'tv_ticket_reserve_now'");
    target.tv_ticket_reserve_now = (TextView) view;
  }

  /**
   * Nulls the same five fields inject set, leaving the holder without its views.
   */
  public static void reset(FoodDetailHolder target) {
    target.ivFoodDetailImg = null;
    target.tvFoodName = null;
    target.tvFoodPrice = null;
    target.tvFoodDescript = null;
    target.tv_ticket_reserve_now = null;
  }
}
