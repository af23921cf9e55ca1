/*
 * Wires the views of a SpecialFillOrderActivityListHolder into its fields through ButterKnife's
 * Finder and clears them again. inject looks up each view by resource id, casts it to the field's
 * type and stores it on the holder. It also routes clicks on the express row to the holder's
 * onViewClicked. reset nulls the same seven fields.
 */
package com.peltavik.www.zjcommon.speciality;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CircleImageView;

public class SpecialFillOrderActivityListHolder$$ViewInjector {
  /**
   * Each findRequiredView call passes a description string that names the field, which is used
   * when a required view is absent. The casts assume the layout's view types match the declared
   * field types.
   */
  public static void inject(ButterKnife.Finder finder, final SpecialFillOrderActivityListHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopImage, "field 'shopImage'");
    target.shopImage = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_shop_name, "field 'llShopName'");
    target.llShopName = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_freght, "field 'tvFreght'");
    target.tvFreght = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_express, "field 'rlExpress' and method 'onViewClicked'");
    target.rlExpress = (RelativeLayout) view;
    // The listener ignores the clicked view and calls target.onViewClicked(), which is the
    // @OnClick(R.id.rl_express) method on the holder.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.et_more, "field 'etMore'");
    target.etMore = (EditText) view;
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods'");
    target.llGoods = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject assigned, including rlExpress, so the holder stops referencing
   * the inflated views. It leaves the click listener on the view itself untouched.
   */
  public static void reset(SpecialFillOrderActivityListHolder target) {
    target.shopImage = null;
    target.tvShopName = null;
    target.llShopName = null;
    target.tvFreght = null;
    target.rlExpress = null;
    target.etMore = null;
    target.llGoods = null;
  }
}
