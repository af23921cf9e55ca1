/*
 * Binds the seven views of one ticket row to a TicketTypeGoodsHolder, and can undo that binding.
 * inject finds each view by id in the source and casts it into the matching holder field. For the
 * reserve and remind views it also installs click listeners that pass the clicked view to
 * onViewClicked. reset sets every field that inject filled back to null.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class TicketTypeGoodsHolder$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it, which keeps the holder reachable
   * for as long as the views hold those listeners.
   */
  public static void inject(ButterKnife.Finder finder, final TicketTypeGoodsHolder target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so a layout lacking one of these ids stops injection
    // with an error naming the field from the description string, rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_ticket_price, "field 'tvTicketPrice'");
    target.tvTicketPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ticket_reserve_now, "field 'tvTicketReserveNow' and method 'onViewClicked'");
    target.tvTicketReserveNow = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_ticket_name, "field 'tvTicketName'");
    target.tvTicketName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ahead_book_time, "field 'tvAheadBookTime'");
    target.tvAheadBookTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_refundment, "field 'tvRefundment'");
    target.tvRefundment = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'onViewClicked'");
    target.tvRemind = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(TicketTypeGoodsHolder target) {
    target.tvTicketPrice = null;
    target.tvTicketReserveNow = null;
    target.llRight = null;
    target.tvTicketName = null;
    target.tvAheadBookTime = null;
    target.tvRefundment = null;
    target.tvRemind = null;
  }
}
