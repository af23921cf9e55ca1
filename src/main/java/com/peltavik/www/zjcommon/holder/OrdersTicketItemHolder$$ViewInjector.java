/*
 * Binds the eight view fields of an OrdersTicketItemHolder, the six it shares with the refund
 * holder plus tvPrice and llOrderPrice, to views in its inflated layout, and clears them again.
 * inject resolves each id through the finder and casts it to the declared type, while reset nulls
 * the same fields. Any field added to the holder needs a line in both methods, or it stays null or
 * keeps its view after reset.
 */
package com.peltavik.www.zjcommon.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class OrdersTicketItemHolder$$ViewInjector {
  /**
   * Every lookup is required, so the inflated layout must contain all eight ids; a view of another
   * class under one of these ids fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final OrdersTicketItemHolder target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_order_price, "field 'llOrderPrice'");
    target.llOrderPrice = (LinearLayout) view;
  }

  /**
   * Clears every reference set by inject so the holder keeps no views alive after its layout is
   * dropped.
   */
  public static void reset(OrdersTicketItemHolder target) {
    target.ivOrderImg = null;
    target.cdIvParent = null;
    target.tvOrderTitle = null;
    target.tvOrderPrice = null;
    target.tvOrderDescription = null;
    target.tvOrderQuantity = null;
    target.tvPrice = null;
    target.llOrderPrice = null;
  }
}
