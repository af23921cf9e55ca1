/*
 * Connects the views of SpecialOrderActivity's layout to its fields, and routes taps on the
 * address row, express row, coupon row and the go button to the activity's single onClick handler.
 * inject must run after the layout is set and before any field is read. reset clears the same
 * fields again.
 */
package com.peltavik.www.zhcommon.speciality;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SpecialOrderActivity$$ViewInjector {
  /**
   * Each lookup goes through ButterKnife's findRequiredView, which fails with the quoted field
   * description if the id is absent from source, so a layout missing any of these ids stops
   * injection at that line.
   */
  public static void inject(ButterKnife.Finder finder, final SpecialOrderActivity target, Object source) {
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPhone = (TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPeople = (TextView) finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
    target.tvAddress = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvFreght = (TextView) finder.findRequiredView(source, R.id.tv_freght, "field 'tvFreght'");
    target.ll_goods = (LinearLayout) finder.findRequiredView(source, R.id.ll_goods, "field 'll_goods'");
    target.etMore = (EditText) finder.findRequiredView(source, R.id.et_more, "field 'etMore'");
    target.llAddress = (LinearLayout) finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.tvAddressHint = (TextView) finder.findRequiredView(source, R.id.tv_address_hint, "field 'tvAddressHint'");
    target.llMoreBlock = (LinearLayout) finder.findRequiredView(source, R.id.ll_more_block, "field 'llMoreBlock'");
    target.ivRight = (ImageView) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    // Reused for the four clickable views so that each can be both stored in its field and given a
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.rl_to_address, "field 'rlToAddress' and method 'onClick'");
    target.rlToAddress = (RelativeLayout) view;
    // The anonymous listener captures the final target parameter, so a tap always reaches the
    // activity that was injected.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_express, "field 'rlExpress' and method 'onClick'");
    target.rlExpress = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.onClick(v);
        }
      });
    target.tvFillOrderCoupons = (TextView) finder.findRequiredView(source, R.id.tv_fill_order_coupons, "field 'tvFillOrderCoupons'");
    view = finder.findRequiredView(source, R.id.rl_order_coupons, "field 'rlOrderCoupons' and method 'onClick'");
    target.rlOrderCoupons = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.onClick(v);
        }
      });
    // The go button is only wired to onClick and is never stored in a field, so reset has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.tv_go, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nulls exactly the fields that inject assigned. Listeners set on the views are left in place.
   */
  public static void reset(SpecialOrderActivity target) {
    target.tvPrice = null;
    target.tvPhone = null;
    target.tvPeople = null;
    target.tvAddress = null;
    target.tvFreght = null;
    target.ll_goods = null;
    target.etMore = null;
    target.llAddress = null;
    target.tvAddressHint = null;
    target.llMoreBlock = null;
    target.ivRight = null;
    target.rlToAddress = null;
    target.rlExpress = null;
    target.tvFillOrderCoupons = null;
    target.rlOrderCoupons = null;
  }
}
