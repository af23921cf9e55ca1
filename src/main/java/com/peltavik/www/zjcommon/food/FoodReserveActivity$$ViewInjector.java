/*
 * Binds the views of a FoodReserveActivity to its fields and wires two click listeners. inject
 * looks up each view by resource id in source through the ButterKnife Finder, casts it to the
 * field's type and stores it on target. reset nulls the same fields. inject has to run after the
 * layout is set, since findRequiredView looks for each id in source and fails when one is absent.
 */
package com.peltavik.www.zjcommon.food;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class FoodReserveActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can call back into it.
   */
  public static void inject(ButterKnife.Finder finder, final FoodReserveActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'");
    target.ivIma = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'");
    target.tvPhotos = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_food_reserve_name, "field 'tvFoodReserveName'");
    target.tvFoodReserveName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_reserve, "field 'llReserve'");
    target.llReserve = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = (TextView) view;
    // The description string names both the field and the click method. tv_buy and tv_more both
    // forward to the single onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // evaluateList is cast inline instead of going through the shared view variable. The result is
    // the same assignment.
    target.evaluateList = (LinearLayout) finder.findRequiredView(source, R.id.evaluateList, "field 'evaluateList'");
    view = finder.findRequiredView(source, R.id.wv_description, "field 'wv_description'");
    target.wv_description = (WebView) view;
    // tv_more only gets a listener and is never stored in a field, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every stored view reference so the activity stops holding them. The click listeners set
   * on tv_buy and tv_more stay attached to those views.
   */
  public static void reset(FoodReserveActivity target) {
    target.ivIma = null;
    target.tvPhotos = null;
    target.tvFoodReserveName = null;
    target.llReserve = null;
    target.rlContent = null;
    target.tvDescription = null;
    target.tvTotalPrice = null;
    target.tvBuy = null;
    target.evaluateList = null;
    target.wv_description = null;
  }
}
