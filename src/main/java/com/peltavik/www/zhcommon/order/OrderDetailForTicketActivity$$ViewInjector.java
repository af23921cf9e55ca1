/*
 * Binds and releases the ticket order detail activity's nineteen view fields. inject resolves each
 * field by its resource id from the given source and casts it to the field's declared type: text
 * views, one ImageView and one LinearLayout. It then stores each view on the target. reset later
 * clears the same nineteen fields to null, so the activity no longer references those views.
 */
package com.peltavik.www.zhcommon.order;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class OrderDetailForTicketActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with an error naming the field when the id is
   * absent. The source must therefore contain every id here, including ll_peoples and the payment
   * rows. The casts also require matching view types in the layout: ImageView for iv and
   * LinearLayout for ll_peoples.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.order.OrderDetailForTicketActivity target, Object source) {
    target.tv_name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.iv = (ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.tv_order_sn = (TextView) finder.findRequiredView(source, R.id.tv_order_sn, "field 'tv_order_sn'");
    target.tv_amount = (TextView) finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.tv_phone = (TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_code = (TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_play_date = (TextView) finder.findRequiredView(source, R.id.tv_play_date, "field 'tv_play_date'");
    target.tv_quantity = (TextView) finder.findRequiredView(source, R.id.tv_quantity, "field 'tv_quantity'");
    target.tv_reserve_date = (TextView) finder.findRequiredView(source, R.id.tv_reserve_date, "field 'tv_reserve_date'");
    target.ll_peoples = (LinearLayout) finder.findRequiredView(source, R.id.ll_peoples, "field 'll_peoples'");
    target.tv_price = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_in_style = (TextView) finder.findRequiredView(source, R.id.tv_in_style, "field 'tv_in_style'");
    target.tv_address = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_get_ticket_date = (TextView) finder.findRequiredView(source, R.id.tv_get_ticket_date, "field 'tv_get_ticket_date'");
    target.tv_total_amount = (TextView) finder.findRequiredView(source, R.id.tv_total_amount, "field 'tv_total_amount'");
    target.tv_coupons_price = (TextView) finder.findRequiredView(source, R.id.tv_coupons_price, "field 'tv_coupons_price'");
    target.tv_link_phone = (TextView) finder.findRequiredView(source, R.id.tv_link_phone, "field 'tv_link_phone'");
    target.tv_pay_method = (TextView) finder.findRequiredView(source, R.id.tv_pay_method, "field 'tv_pay_method'");
    target.tv_pay_time = (TextView) finder.findRequiredView(source, R.id.tv_pay_time, "field 'tv_pay_time'");
  }

  /**
   * Nulls exactly the fields inject set, in the same order. It only drops the target's references;
   * the views themselves are left untouched.
   */
  public static void reset(com.peltavik.www.zhcommon.order.OrderDetailForTicketActivity target) {
    target.tv_name = null;
    target.iv = null;
    target.tv_order_sn = null;
    target.tv_amount = null;
    target.tv_phone = null;
    target.tv_code = null;
    target.tv_play_date = null;
    target.tv_quantity = null;
    target.tv_reserve_date = null;
    target.ll_peoples = null;
    target.tv_price = null;
    target.tv_in_style = null;
    target.tv_address = null;
    target.tv_get_ticket_date = null;
    target.tv_total_amount = null;
    target.tv_coupons_price = null;
    target.tv_link_phone = null;
    target.tv_pay_method = null;
    target.tv_pay_time = null;
  }
}
