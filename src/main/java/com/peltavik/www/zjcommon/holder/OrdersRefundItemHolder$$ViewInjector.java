/*
 * Binds the six view fields of an OrdersRefundItemHolder to views in its inflated layout and
 * clears them again. inject looks up each id through the finder and casts the result to the
 * field's type, and reset nulls the same six fields, so the two methods must list the same fields
 * whenever one is added or removed.
 */
package com.peltavik.www.zjcommon.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class OrdersRefundItemHolder$$ViewInjector {
  /**
   * The source is the root handed to ButterKnife.inject; each cast holds only if the layout gives
   * that id the matching view class, and the quoted field name is the text ButterKnife puts in its
   * error when the id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final OrdersRefundItemHolder target, Object source) {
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
  }

  /**
   * Dropping the references lets the inflated views be released once the holder no longer shows
   * them.
   */
  public static void reset(OrdersRefundItemHolder target) {
    target.ivOrderImg = null;
    target.cdIvParent = null;
    target.tvOrderTitle = null;
    target.tvOrderPrice = null;
    target.tvOrderDescription = null;
    target.tvOrderQuantity = null;
  }
}
