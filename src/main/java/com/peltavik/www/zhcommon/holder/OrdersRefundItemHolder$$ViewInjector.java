/*
 * Binds the six views of an OrdersRefundItemHolder. inject finds each required view by resource id
 * inside source and casts it into the holder field of the same name. reset sets those same six
 * fields back to null. The holder's init reaches inject through ButterKnife.inject after inflating
 * its layout, so the fields hold views only from that point on.
 */
package com.peltavik.www.zhcommon.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class OrdersRefundItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrdersRefundItemHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // failure. Each cast assumes the layout declares that id with the matching widget type.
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
   * Undoes inject so the holder no longer holds the views; setData would then meet null fields
   * until inject runs again.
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
