/*
 * Binds the seven annotated view fields of OrdersFoodItemHolder to views found by id under a
 * source object, and clears them again. inject needs item_order_food to be inflated under the
 * source first, since every lookup is required. reset nulls the same fields.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class OrdersFoodItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.OrdersFoodItemHolder target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted field name labels the failure. Each
    // view is cast to its field's declared type.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTotalAmount, "field 'tvTotalAmount'");
    target.tvTotalAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity'");
    target.tvQuantity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) view;
  }

  /**
   * Nulls exactly the fields inject fills.
   */
  public static void reset(com.peltavik.www.zjcommon.holder.OrdersFoodItemHolder target) {
    target.iv = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvTotalAmount = null;
    target.tvQuantity = null;
    target.tvType = null;
  }
}
