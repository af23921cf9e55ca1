/*
 * Binds the seven view fields of an OrdersGroupTravellingHolder by looking up each id in source
 * and casting it to the field's type. These include the CardView and LinearLayout containers, and
 * reset nulls the same seven. OrdersGroupTravellingHolder.init runs this through
 * ButterKnife.inject after inflating item_order_travel_holder into its parent. The lookups
 * therefore search that parent, and every id here has to be present there.
 */
package com.peltavik.www.zhcommon.holder;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class OrdersGroupTravellingHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.holder.OrdersGroupTravellingHolder target, Object source) {
    target.ivOrderImg = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_order_img, "field 'ivOrderImg'");
    target.cdIvParent = (android.support.v7.widget.CardView) finder.findRequiredView(source, R.id.cd_iv_parent, "field 'cdIvParent'");
    target.tvOrderTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_title, "field 'tvOrderTitle'");
    target.tvOrderDescription = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_description, "field 'tvOrderDescription'");
    target.tvOrderTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.llOrderPrice = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_order_price, "field 'llOrderPrice'");
  }

  public static void reset(com.peltavik.www.zhcommon.holder.OrdersGroupTravellingHolder target) {
    target.ivOrderImg = null;
    target.cdIvParent = null;
    target.tvOrderTitle = null;
    target.tvOrderDescription = null;
    target.tvOrderTime = null;
    target.tvPrice = null;
    target.llOrderPrice = null;
  }
}
