/*
 * Binds the views of a PayMethodDialog's inflated layout to its fields and sends clicks on
 * iv_close, bt_next and rl_pay_way to the single onViewClicked, which tells them apart by view id.
 * inject must run on the inflated content before the dialog touches its fields, and reset clears
 * the field references again.
 */
package com.peltavik.www.zjcommon.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class PayMethodDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PayMethodDialog target, Object source) {
    View view;
    // findRequiredView fails, using the given description, when the id is not in the source view,
    // so a layout without one of these ids fails here rather than later.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.tvPayMethod = (TextView) finder.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llDiloag1 = (LinearLayout) finder.findRequiredView(source, R.id.ll_diloag1, "field 'llDiloag1'");
    // rl_pay_way is bound only for its click and has no field.
    view = finder.findRequiredView(source, R.id.rl_pay_way, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views.
   */
  public static void reset(PayMethodDialog target) {
    target.ivClose = null;
    target.tvPayMethod = null;
    target.ivMore = null;
    target.tvTotalPrice = null;
    target.btNext = null;
    target.llDiloag1 = null;
  }
}
