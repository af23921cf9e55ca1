/*
 * Binds the seven view fields of an OrdersFoodItemHolder by id from source, casting each to its
 * declared type, and reset clears the same seven. OrdersFoodItemHolder.init runs this through
 * ButterKnife.inject after inflating item_order_food into its parent, so every id listed here has
 * to exist in that layout. The field name passed with each lookup shows which binding a missing
 * view belongs to.
 */
package com.peltavik.www.zhcommon.holder;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class OrdersFoodItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.holder.OrdersFoodItemHolder target, Object source) {
    target.iv = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.tvPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvDate = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvTotalAmount = (android.widget.TextView) finder.findRequiredView(source, R.id.tvTotalAmount, "field 'tvTotalAmount'");
    target.tvQuantity = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_quantity, "field 'tvQuantity'");
    target.tvType = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
  }

  public static void reset(com.peltavik.www.zhcommon.holder.OrdersFoodItemHolder target) {
    target.iv = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvTotalAmount = null;
    target.tvQuantity = null;
    target.tvType = null;
  }
}
