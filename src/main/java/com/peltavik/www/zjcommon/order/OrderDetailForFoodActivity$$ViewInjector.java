/*
 * Binds views from a layout source into the food order detail activity's fields by resource id,
 * and clears them again. inject looks up each id through the ButterKnife finder, which fails when
 * a required view is absent, then casts the view to the field's type. reset nulls the same sixteen
 * fields so the activity no longer holds references to views. ButterKnife.inject(this, view) in
 * the activity's initView resolves to this class by its name.
 */
package com.peltavik.www.zjcommon.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class OrderDetailForFoodActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderDetailForFoodActivity target, Object source) {
    View view;
    // The quoted string names the field in the error the finder raises when the id is missing; the
    // cast then fails with ClassCastException if the layout declares a different widget type.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tv_order_sn'");
    target.tv_order_sn = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.tv_amount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tv_contact_phone'");
    target.tv_contact_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_code, "field 'll_code'");
    target.ll_code = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.line_code, "field 'line_code'");
    // Stored as a plain View with no cast, so any widget type with this id is accepted.
    target.line_code = view;
    // Same lookup and cast as the others, written in one statement without the view variable.
    target.tv_date = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_quantity, "field 'tv_quantity'");
    target.tv_quantity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy'");
    target.tv_buy = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'tv_reserve_date'");
    target.tv_reserve_date = (TextView) view;
  }

  /**
   * Nulls exactly the fields inject sets; a field added to inject must also be added here or its
   * view stays referenced.
   */
  public static void reset(OrderDetailForFoodActivity target) {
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
  }
}
