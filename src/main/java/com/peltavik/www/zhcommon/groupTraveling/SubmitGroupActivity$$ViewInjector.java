/*
 * Binds the booking screen's views into SubmitGroupActivity fields and wires its two click
 * targets. inject looks up each view by resource id with required lookups, whose description
 * strings name the field or method that needed the view. reset later clears the same fields.
 * inject has to run after the layout is set, so that every id resolves in the source.
 */
package com.peltavik.www.zhcommon.groupTraveling;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SubmitGroupActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SubmitGroupActivity target, Object source) {
        View view;
        target.tv_title = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_date_num = (TextView) finder.findRequiredView(source, R.id.tv_date_num, "field 'tv_date_num'");
        // The et_name view lands in the field spelled ed_name, so the id and the field name do not
        // match and must be kept together by hand.
        target.ed_name = (EditText) finder.findRequiredView(source, R.id.et_name, "field 'ed_name'");
        target.et_phone = (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.ll_peoples = (LinearLayout) finder.findRequiredView(source, R.id.ll_peoples, "field 'll_peoples'");
        target.tv_total_price = (TextView) finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
        target.rlRoot = (RelativeLayout) finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
        target.tvFillOrderCoupons = (TextView) finder.findRequiredView(source, R.id.tv_fill_order_coupons, "field 'tvFillOrderCoupons'");
        // The coupon row is both stored in a field and made clickable. Its clicks and those of
        // tv_submit go to the same submitOrder, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.rl_order_coupons, "field 'rlOrderCoupons' and method 'submitOrder'");
        target.rlOrderCoupons = (RelativeLayout) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
          public void onClick(
            android.view.View p0
          ) {
            target.submitOrder(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'submitOrder'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
          public void onClick(
            android.view.View p0
          ) {
            target.submitOrder(p0);
          }
        });
      }
  /**
   * Clears only the view fields; the click listeners set in inject stay on the views.
   */
  public static void reset(SubmitGroupActivity target) {
    target.tv_title = null;
    target.tv_name = null;
    target.tv_date_num = null;
    target.ed_name = null;
    target.et_phone = null;
    target.ll_peoples = null;
    target.tv_total_price = null;
    target.rlRoot = null;
    target.tvFillOrderCoupons = null;
    target.rlOrderCoupons = null;
  }
}
