/*
 * Binds the eight views of an OrdersTicketItemHolder. inject finds each required view by resource
 * id inside source and casts it into the holder field of the same name. reset sets all eight
 * fields back to null. The holder's init reaches inject through ButterKnife.inject once its layout
 * is inflated.
 */
package com.peltavik.www.zhcommon.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class OrdersTicketItemHolder$$ViewInjector {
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
    // tvPrice and llOrderPrice are required as well. Both ids must exist in the inflated layout
    // with these widget types, or the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_order_price, "field 'llOrderPrice'");
    target.llOrderPrice = (LinearLayout) view;
  }

  /**
   * Clears every field inject set, so setData must not run again until inject has rebound them.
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
