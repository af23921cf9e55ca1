/*
 * Binds the views of OrderDetailForFoodActivity's layout to its annotated fields and clears them
 * again. inject looks up each id in the given source, casts it to the field's type and assigns it,
 * and reset sets the same twenty-three fields back to null. Both methods must stay in step with
 * the activity's fields, with one line per field in each.
 */
package com.peltavik.www.zhcommon.order;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class OrderDetailForFoodActivity$$ViewInjector {
  /**
   * Called through ButterKnife.inject(this, view) from the activity's initView, so source is the
   * inflated root view. findRequiredView fails with an error quoting the given field description
   * when an id is not found. A cast fails if the view found is of a different class than the
   * field. Either way, a layout change that drops or retypes one of these ids breaks the whole
   * binding.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.order.OrderDetailForFoodActivity target, Object source) {
    target.tv_name = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.iv = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.tv_order_sn = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_sn, "field 'tv_order_sn'");
    target.tv_amount = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.tv_contact_phone = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tv_contact_phone'");
    target.tv_code = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.ll_code = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_code, "field 'll_code'");
    // There is no cast here because the field is declared as a plain View, so a view of any type
    // under this id is accepted.
    target.line_code = finder.findRequiredView(source, R.id.line_code, "field 'line_code'");
    target.tv_date = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_quantity = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_quantity, "field 'tv_quantity'");
    target.tv_type = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_price = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_buy = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy'");
    target.tv_address = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_phone = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_reserve_date = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_reserve_date, "field 'tv_reserve_date'");
    target.tv_total_amount = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_total_amount, "field 'tv_total_amount'");
    target.tv_coupons_price = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_coupons_price, "field 'tv_coupons_price'");
    target.tv_food_style = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_food_style, "field 'tv_food_style'");
    target.tv_qr_code = (android.widget.ImageView) finder.findRequiredView(source, R.id.tv_qr_code, "field 'tv_qr_code'");
    target.tv_fill_date = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_fill_date, "field 'tv_fill_date'");
    target.tv_pay_method = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_pay_method, "field 'tv_pay_method'");
    target.tv_pay_time = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_pay_time, "field 'tv_pay_time'");
  }

  /**
   * Drops every reference taken in inject so the activity no longer holds its views; after this,
   * reading any of these fields gives null.
   */
  public static void reset(com.peltavik.www.zhcommon.order.OrderDetailForFoodActivity target) {
    target.tv_name = null;
    target.iv = null;
    target.tv_order_sn = null;
    target.tv_amount = null;
    target.tv_contact_phone = null;
    target.tv_code = null;
    target.ll_code = null;
    target.line_code = null;
    target.tv_date = null;
    target.tv_quantity = null;
    target.tv_type = null;
    target.tv_price = null;
    target.tv_buy = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_reserve_date = null;
    target.tv_total_amount = null;
    target.tv_coupons_price = null;
    target.tv_food_style = null;
    target.tv_qr_code = null;
    target.tv_fill_date = null;
    target.tv_pay_method = null;
    target.tv_pay_time = null;
  }
}
