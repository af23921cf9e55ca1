/*
 * Binds the six views of MyPromotionActivity's layout to its fields and routes clicks on the two
 * withdrawal buttons to its single onClick method. inject looks up each view by id through the
 * Finder, casts it to the field's widget type and assigns it. reset sets the same six fields back
 * to null, and is called once the views are no longer needed.
 */
package com.peltavik.www.zhcommon.coupons;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class MyPromotionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.coupons.MyPromotionActivity target, Object source) {
    View view;
    // The description string names the field, and the method where one is bound, in the failure
    // reported when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_withdrawal_price, "field 'tvWithdrawalPrice'");
    target.tvWithdrawalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_withdrawal_all, "field 'tvWithdrawalAll' and method 'onClick'");
    target.tvWithdrawalAll = (TextView) view;
    // The listener passes the clicked view to target.onClick, so one method handles both buttons
    // and must tell them apart by view id; target is declared final so the anonymous listener can
    // capture it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_withdrawal_now, "field 'tvWithdrawalNow' and method 'onClick'");
    target.tvWithdrawalNow = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = (EditText) view;
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay attached to the
   * views.
   */
  public static void reset(com.peltavik.www.zhcommon.coupons.MyPromotionActivity target) {
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvWithdrawalPrice = null;
    target.tvWithdrawalAll = null;
    target.tvWithdrawalNow = null;
    target.etPrice = null;
  }
}
