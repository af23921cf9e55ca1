/*
 * Binds the views of an AddressHolder row. inject looks up each required view by resource id in
 * the given source through the ButterKnife Finder and casts it into the matching holder field. For
 * the checkbox, update and delete views it also routes clicks to the holder's onClick. reset nulls
 * the same fields again.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class AddressHolder$$ViewInjector {
  /**
   * The description string passed with each id names the field (and method) being bound, so a
   * missing view is reported by that name. target is final because the anonymous click listeners
   * capture it.
   */
  public static void inject(ButterKnife.Finder finder, final AddressHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.cb_default_adddress, "field 'cbDefaultAdddress' and method 'onClick'");
    target.cbDefaultAdddress = (CheckBox) view;
    // All three listeners forward to the same target.onClick, which branches on the clicked view's
    // id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_deleta, "field 'tvDeleta' and method 'onClick'");
    target.tvDeleta = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Clears exactly the six fields inject assigned; the click listeners set by inject remain on the
   * views themselves.
   */
  public static void reset(AddressHolder target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.cbDefaultAdddress = null;
    target.tvUpdate = null;
    target.tvDeleta = null;
  }
}
