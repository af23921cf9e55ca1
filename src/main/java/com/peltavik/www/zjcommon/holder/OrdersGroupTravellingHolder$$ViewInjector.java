/*
 * Binds the seven annotated view fields of OrdersGroupTravellingHolder to views found by id under
 * a source object, and clears them again. inject needs item_order_travel_holder to be inflated
 * under the source first, because each lookup is required. reset nulls the same fields.
 */
package com.peltavik.www.zjcommon.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class OrdersGroupTravellingHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.OrdersGroupTravellingHolder target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted field name labels the failure. Each
    // view is cast to its field's declared type.
    view = finder.findRequiredView(source, R.id.iv_order_img, "field 'ivOrderImg'");
    target.ivOrderImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.cd_iv_parent, "field 'cdIvParent'");
    target.cdIvParent = (CardView) view;
    view = finder.findRequiredView(source, R.id.tv_order_title, "field 'tvOrderTitle'");
    target.tvOrderTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_description, "field 'tvOrderDescription'");
    target.tvOrderDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    // llOrderPrice is bound here even though the holder's setData never uses it.
    view = finder.findRequiredView(source, R.id.ll_order_price, "field 'llOrderPrice'");
    target.llOrderPrice = (LinearLayout) view;
  }

  /**
   * Nulls exactly the fields inject fills, in the same order.
   */
  public static void reset(com.peltavik.www.zjcommon.holder.OrdersGroupTravellingHolder target) {
    target.ivOrderImg = null;
    target.cdIvParent = null;
    target.tvOrderTitle = null;
    target.tvOrderDescription = null;
    target.tvOrderTime = null;
    target.tvPrice = null;
    target.llOrderPrice = null;
  }
}
