/*
 * Binds a shop group's select-all checkbox and child RecyclerView onto a CartParentHolder,
 * forwarding checkbox taps to the holder's onClick; reset nulls both fields.
 */
package com.peltavik.www.zjcommon.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class CartParentHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CartParentHolder target, Object source) {
    View view;
    // A missing id or a widget of another type makes injection fail here, with the quoted text
    // naming the field.
    view = finder.findRequiredView(source, R.id.cb_select_all, "field 'cb_select_all' and method 'onClick'");
    target.cb_select_all = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recyclerview_child, "field 'recyclerviewChild'");
    target.recyclerviewChild = (RecyclerView) view;
  }

  public static void reset(CartParentHolder target) {
    target.cb_select_all = null;
    target.recyclerviewChild = null;
  }
}
