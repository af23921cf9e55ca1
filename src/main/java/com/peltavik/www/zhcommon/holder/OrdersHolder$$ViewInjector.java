/*
 * Binds the order list item's four views into an OrdersHolder by looking each up by resource id
 * and casting it to the field's type, and reset sets the same four fields back to null. inject has
 * to run before the holder reads any of these fields.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.MappableView;

public class OrdersHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.holder.OrdersHolder target, Object source) {
    View view;
    // The description string names the field, so ButterKnife's error for a missing required view
    // points at the field.
    view = finder.findRequiredView(source, R.id.linOperationList, "field 'linOperationList'");
    target.linOperationList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.mv_shop_name, "field 'mv_shop_name'");
    target.mv_shop_name = (MappableView) view;
    view = finder.findRequiredView(source, R.id.linHolderParent, "field 'linHolderParent'");
    target.linHolderParent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.orderTwoStatus, "field 'orderTwoStatus'");
    target.orderTwoStatus = (TextView) view;
  }

  public static void reset(com.peltavik.www.zhcommon.holder.OrdersHolder target) {
    target.linOperationList = null;
    target.mv_shop_name = null;
    target.linHolderParent = null;
    target.orderTwoStatus = null;
  }
}
