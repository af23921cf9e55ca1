/*
 * Binds the six annotated view fields of OrderSpecialItemHolder to views found by id under a
 * source object, and clears them again. inject needs the item layout to be inflated under the
 * source first, because every lookup is required. reset nulls the same six fields so the holder
 * stops holding its views.
 */
package com.peltavik.www.zjcommon.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class OrderSpecialItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.OrderSpecialItemHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name labels that failure.
    // Each view found is cast to the type its field declares.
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
  }

  /**
   * Nulls exactly the fields inject fills, in the same order.
   */
  public static void reset(com.peltavik.www.zjcommon.holder.OrderSpecialItemHolder target) {
    target.ivOrderImg = null;
    target.cdIvParent = null;
    target.tvOrderTitle = null;
    target.tvOrderPrice = null;
    target.tvOrderDescription = null;
    target.tvOrderQuantity = null;
  }
}
