/*
 * Binds the order screen's views and clicks to a SpecialOrderActivity. inject looks up each
 * required id in the given source, casts it, and stores it in the matching field of the target. It
 * routes taps on the express row, the pay button and the address row to the target's one onClick
 * method. reset nulls the same ten view fields again, so the target stops holding them.
 */
package com.peltavik.www.zjcommon.speciality;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

// Generated code from Butter Knife. Do not modify!
public class SpecialOrderActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.speciality.SpecialOrderActivity target, Object source) {
    View view;
    // Each lookup passes the id and a description of the field it fills, and Butter Knife uses
    // that description when a required view is absent. The cast on the next line assumes the
    // layout declares this id with the field's widget type, otherwise a ClassCastException is
    // thrown.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople'");
    target.tvPeople = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_freght, "field 'tvFreght'");
    target.tvFreght = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'll_goods'");
    target.ll_goods = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_more, "field 'etMore'");
    target.etMore = (EditText) view;
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_address_hint, "field 'tvAddressHint'");
    target.tvAddressHint  = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_more_block, "field 'llMoreBlock'");
    target.llMoreBlock = (LinearLayout) view;
    // The three click targets get no field. Each listener forwards the tapped view, so
    // target.onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.rl_express, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_go, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_to_address, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the fields assigned in inject. The click listeners set there stay on their views,
   * and they still point at the target.
   */
  public static void reset(com.peltavik.www.zjcommon.speciality.SpecialOrderActivity target) {
    target.tvPrice = null;
    target.tvPhone = null;
    target.tvPeople = null;
    target.tvAddress = null;
    target.tvFreght = null;
    target.ll_goods = null;
    target.etMore = null;
    target.llAddress = null;
    target.tvAddressHint  = null;
    target.llMoreBlock = null;
  }
}
