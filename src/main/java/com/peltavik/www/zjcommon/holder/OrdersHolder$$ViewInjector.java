/*
 * Binds the four views of an order row to OrdersHolder fields by resource id, and clears them
 * again. inject looks up each required view in source through the finder and casts it to the
 * field's declared type; reset sets the same four fields back to null.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.MappableView;

public class OrdersHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrdersHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linOperationList, "field 'linOperationList'");
    target.linOperationList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.mv_shop_name, "field 'mv_shop_name'");
    target.mv_shop_name = (MappableView) view;
    view = finder.findRequiredView(source, R.id.linHolderParent, "field 'linHolderParent'");
    target.linHolderParent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.orderTwoStatus, "field 'orderTwoStatus'");
    target.orderTwoStatus = (TextView) view;
  }

  /**
   * After reset, OrdersHolder code that touches these fields finds null until inject runs again.
   */
  public static void reset(OrdersHolder target) {
    target.linOperationList = null;
    target.mv_shop_name = null;
    target.linHolderParent = null;
    target.orderTwoStatus = null;
  }
}
