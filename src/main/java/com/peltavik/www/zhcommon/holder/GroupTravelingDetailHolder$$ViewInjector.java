/*
 * Generated binder that finds the five views of a group travel specification row in a view source,
 * casts them to the holder's field types (including a SupreImageView for the picture) and stores
 * them; reset sets the five fields back to null.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SupreImageView;

/**
 * Auto-generated file. Do not modify.
 */
public class GroupTravelingDetailHolder$$ViewInjector {
  /**
   * A missing id makes findRequiredView fail with the quoted field name, so the layout must
   * contain all five views.
   */
  public static void inject(ButterKnife.Finder finder, final GroupTravelingDetailHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_food_detail_img, "field 'ivFoodDetailImg'");
    target.ivFoodDetailImg = (SupreImageView) view;
    view = finder.findRequiredView(source, R.id.tv_food_name, "field 'tvFoodName'");
    target.tvFoodName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_food_price, "field 'tvFoodPrice'");
    target.tvFoodPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ticket_reserve_now, "field 'tvTicketReserveNow'");
    target.tvTicketReserveNow = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_food_descript, "field 'tvFoodDescript'");
    target.tvFoodDescript = (TextView) view;
  }

  public static void reset(GroupTravelingDetailHolder target) {
    target.ivFoodDetailImg = null;
    target.tvFoodName = null;
    target.tvFoodPrice = null;
    target.tvTicketReserveNow = null;
    target.tvFoodDescript = null;
  }
}
