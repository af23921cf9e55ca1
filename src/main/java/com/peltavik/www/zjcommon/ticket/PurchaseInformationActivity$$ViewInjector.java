/*
 * Binds the nine text views of PurchaseInformationActivity by resource id and routes the close and
 * commit-now views to the activity's onClicked handler. The activity calls inject after its layout
 * is set, and reset clears the nine text-view references.
 */
package com.peltavik.www.zjcommon.ticket;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class PurchaseInformationActivity$$ViewInjector {
  /**
   * Each findRequiredView call looks up one id in source, and the quoted description names the
   * field or method in the error raised when that id is absent. The casts are only checked at run
   * time, so a layout view of another type under one of these ids fails here with a
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final PurchaseInformationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tciket_name, "field 'tvTciketName'");
    target.tvTciketName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_useful, "field 'tvUseful'");
    target.tvUseful = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buy_time, "field 'tvBuyTime'");
    target.tvBuyTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_refund_info, "field 'tvRefundInfo'");
    target.tvRefundInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_fee_includes, "field 'tvFeeIncludes'");
    target.tvFeeIncludes = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_into_methods, "field 'tvIntoMethods'");
    target.tvIntoMethods = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_get_ticket_time, "field 'tvGetTicketTime'");
    target.tvGetTicketTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_other, "field 'tvOther'");
    target.tvOther = (TextView) view;
    // iv_close and btn_commit_now get no field, only a listener, and both forward to the same
    // onClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_commit_now, "method 'onClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicked(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the two click listeners set in inject stay attached to
   * their views.
   */
  public static void reset(PurchaseInformationActivity target) {
    target.tvTciketName = null;
    target.tvUseful = null;
    target.tvBuyTime = null;
    target.tvRefundInfo = null;
    target.tvFeeIncludes = null;
    target.tvIntoMethods = null;
    target.tvAddress = null;
    target.tvGetTicketTime = null;
    target.tvOther = null;
  }
}
