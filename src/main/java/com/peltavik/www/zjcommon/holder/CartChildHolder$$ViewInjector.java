/*
 * Binds the views of one cart item row onto a CartChildHolder by id, and routes taps on the
 * checkbox and on the row root to the holder's onClick; reset sets the same seven fields back to
 * null.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.NumberControllerView;

public class CartChildHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a layout lacking one of these ids makes
   * injection fail, with the quoted text naming the field; each cast assumes the id belongs to
   * that widget type.
   */
  public static void inject(ButterKnife.Finder finder, final CartChildHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cart_img, "field 'iv_cart_img'");
    target.iv_cart_img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.nc_num, "field 'ncv'");
    target.ncv = (NumberControllerView) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.cb, "field 'cb' and method 'onClick'");
    target.cb = (CheckBox) view;
    // Both listeners forward to the one onClick method, which tells the checkbox and the row apart
    // by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root' and method 'onClick'");
    target.ll_root = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(CartChildHolder target) {
    target.iv_cart_img = null;
    target.tv_name = null;
    target.tv_price = null;
    target.ncv = null;
    target.tv_type = null;
    target.cb = null;
    target.ll_root = null;
  }
}
