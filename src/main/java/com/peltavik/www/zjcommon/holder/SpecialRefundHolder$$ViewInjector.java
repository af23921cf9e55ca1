/*
 * Binds the four view fields of SpecialRefundHolder from an inflated row and releases them again.
 * inject looks up each id through the ButterKnife Finder and casts the result to the field's type,
 * and reset sets the same fields back to null.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.MappableView;

public class SpecialRefundHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialRefundHolder target, Object source) {
    View view;
    // findRequiredView throws an exception that includes the quoted field description when the id
    // is missing, so every one of these ids must exist in the row layout.
    view = finder.findRequiredView(source, R.id.linOperationList, "field 'linOperationList'");
    target.linOperationList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.mv_shop_name, "field 'mv_shop_name'");
    target.mv_shop_name = (MappableView) view;
    view = finder.findRequiredView(source, R.id.linHolderParent, "field 'linHolderParent'");
    target.linHolderParent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.orderTwoStatus, "field 'orderTwoStatus'");
    target.orderTwoStatus = (TextView) view;
  }

  public static void reset(SpecialRefundHolder target) {
    target.linOperationList = null;
    target.mv_shop_name = null;
    target.linHolderParent = null;
    target.orderTwoStatus = null;
  }
}
