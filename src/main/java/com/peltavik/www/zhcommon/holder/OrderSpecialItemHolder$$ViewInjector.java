/*
 * Binds the five view fields of an OrderSpecialItemHolder by id from source, casting each to its
 * declared type, and reset sets the same five back to null. OrderSpecialItemHolder uses inject
 * only when an order has no usable goods. When there are goods, it looks these views up itself for
 * each row it inflates.
 */
package com.peltavik.www.zhcommon.holder;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class OrderSpecialItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.holder.OrderSpecialItemHolder target, Object source) {
    target.ivOrderImg = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_order_img, "field 'ivOrderImg'");
    target.tvOrderTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_title, "field 'tvOrderTitle'");
    target.tvOrderPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderDescription = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_description, "field 'tvOrderDescription'");
    target.tvOrderQuantity = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'");
  }

  public static void reset(com.peltavik.www.zhcommon.holder.OrderSpecialItemHolder target) {
    target.ivOrderImg = null;
    target.tvOrderTitle = null;
    target.tvOrderPrice = null;
    target.tvOrderDescription = null;
    target.tvOrderQuantity = null;
  }
}
