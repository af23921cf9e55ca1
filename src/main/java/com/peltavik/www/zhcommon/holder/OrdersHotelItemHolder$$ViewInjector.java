/*
 * Binds the hotel order block's nine views into an OrdersHotelItemHolder by resource id, casting
 * each to its field's type, and reset sets the same nine fields back to null.
 * OrdersHotelItemHolder.init runs this binding through ButterKnife.inject right after inflating
 * item_order_hotel, so every id here must exist in that layout or the lookup fails.
 */
package com.peltavik.www.zhcommon.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class OrdersHotelItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.holder.OrdersHotelItemHolder target, Object source) {
    View view;
    // Ids and field names differ (iv_order_img becomes ivOrderImg); the description string carries
    // the field name, which is what a missing-view error reports.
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
   * After reset the fields are null until inject runs again, so any write to them would throw.
   */
  public static void reset(com.peltavik.www.zhcommon.holder.OrdersHotelItemHolder target) {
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
