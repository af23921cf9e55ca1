/*
 * Assigns FoodDetailHolder's image, name, price and description fields from the views found in
 * source, and reset clears those four fields to null.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class FoodDetailHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.FoodDetailHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_food_detail_img, "field 'ivFoodDetailImg'");
    // The view is cast to SupreImageView, so the layout's view with this id must be that type or a
    // subclass, or the cast throws.
    target.ivFoodDetailImg = (SupreImageView) view;
    view = finder.findRequiredView(source, R.id.tv_food_name, "field 'tvFoodName'");
    target.tvFoodName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_food_price, "field 'tvFoodPrice'");
    target.tvFoodPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_food_descript, "field 'tvFoodDescript'");
    target.tvFoodDescript = (TextView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.holder.FoodDetailHolder target) {
    target.ivFoodDetailImg = null;
    target.tvFoodName = null;
    target.tvFoodPrice = null;
    target.tvFoodDescript = null;
  }
}
