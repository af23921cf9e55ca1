/*
 * Connects the nine view fields of OrdersHotelItemHolder to views in the inflated hotel block,
 * looked up by resource id. inject fetches each view as required through the finder, which reports
 * the named field when the id is absent, and casts it to the field's type. reset sets the same
 * nine fields back to null.
 */
package com.peltavik.www.zjcommon.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class OrdersHotelItemHolder$$ViewInjector {
  /**
   * source is the view passed to ButterKnife.inject in OrdersHotelItemHolder.init; a cast fails if
   * the layout uses a different widget class under one of these ids.
   */
  public static void inject(ButterKnife.Finder finder, final OrdersHotelItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_order_img, "field 'ivOrderImg'");
    target.ivOrderImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.cd_iv_parent, "field 'cdIvParent'");
    target.cdIvParent = (CardView) view;
    view = finder.findRequiredView(source, R.id.tv_order_title, "field 'tvOrderTitle'");
    target.tvOrderTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_description, "field 'tvOrderDescription'");
    target.tvOrderDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'");
    target.tvOrderQuantity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvInAndOutTime, "field 'tvInAndOutTime'");
    target.tvInAndOutTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvRoomNumAndNightNum, "field 'tvRoomNumAndNightNum'");
    target.tvRoomNumAndNightNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTotalAmount, "field 'tvTotalAmount'");
    target.tvTotalAmount = (TextView) view;
  }

  /**
   * After reset, setData on the holder would reach null fields until inject runs again.
   */
  public static void reset(OrdersHotelItemHolder target) {
    target.ivOrderImg = null;
    target.cdIvParent = null;
    target.tvOrderTitle = null;
    target.tvOrderPrice = null;
    target.tvOrderDescription = null;
    target.tvOrderQuantity = null;
    target.tvInAndOutTime = null;
    target.tvRoomNumAndNightNum = null;
    target.tvTotalAmount = null;
  }
}
