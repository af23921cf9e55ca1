/*
 * Binds the booking screen's views by resource id onto the activity's fields and routes clicks on
 * the coupon row and the submit button to its submitOrder method. inject looks up each view, casts
 * it to the field's type and stores it, attaching a click listener where one is bound. reset
 * clears every bound field but leaves any listeners already set in place.
 */
package com.peltavik.www.zhcommon.hotel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.NumberControllerView;

public class HotelOrderActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.hotel.HotelOrderActivity target, Object source) {
    View view;
    // The quoted text names the field or method, so the error ButterKnife raises when a required
    // view is absent from the layout says which binding failed.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_max_num, "field 'tvMaxNum'");
    target.tvMaxNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_fill_order_coupons, "field 'tvFillOrderCoupons'");
    target.tvFillOrderCoupons = (TextView) view;
    // This view is both stored in a field and given a click listener, so a tap on the coupon row
    // enters the same submitOrder method as the submit button and is told apart there by view id.
    view = finder.findRequiredView(source, R.id.rl_order_coupons, "field 'rlOrderCoupons' and method 'submitOrder'");
    target.rlOrderCoupons = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.submitOrder(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_peoples, "field 'll_peoples'");
    target.ll_peoples = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ncv, "field 'ncv'");
    target.ncv = (NumberControllerView) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tv_service'");
    target.tv_service = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.tv_amount = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.rlRoot = (RelativeLayout) view;
    // The submit button is bound only to a click handler and has no field, which is why reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'submitOrder'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.submitOrder(p0);
        }
      });
  }

  /**
   * Nulls each field that inject stored, leaving the activity without references to the layout's
   * views; the views' click listeners are not removed here.
   */
  public static void reset(com.peltavik.www.zhcommon.hotel.HotelOrderActivity target) {
    target.recyclerview = null;
    target.tvMaxNum = null;
    target.tvFillOrderCoupons = null;
    target.rlOrderCoupons = null;
    target.ll_peoples = null;
    target.ncv = null;
    target.et_phone = null;
    target.tv_type = null;
    target.tv_service = null;
    target.tv_price = null;
    target.tv_date = null;
    target.tv_amount = null;
    target.rlRoot = null;
  }
}
