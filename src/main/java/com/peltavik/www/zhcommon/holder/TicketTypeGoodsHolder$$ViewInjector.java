/*
 * Binds a TicketTypeGoodsHolder's price, name, tags, divider and layout views. It also routes
 * clicks on both the remind view and the reserve-now view to the holder's onViewClicked, which
 * tells them apart by view id. reset nulls the fields again but leaves the click listeners on the
 * views.
 */
package com.peltavik.www.zhcommon.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class TicketTypeGoodsHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TicketTypeGoodsHolder target, Object source) {
    target.tvTicketPrice = (TextView) finder.findRequiredView(source, R.id.tv_ticket_price, "field 'tvTicketPrice'");
    View view;
    // The view is looked up once and used for two things: the field assignment and the click
    // listener, which sends the clicked view to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_ticket_reserve_now, "field 'tvTicketReserveNow' and method 'onViewClicked'");
    target.tvTicketReserveNow = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llRight = (LinearLayout) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.tvTicketName = (TextView) finder.findRequiredView(source, R.id.tv_ticket_name, "field 'tvTicketName'");
    // The remind view shares the same handler; the switch in onViewClicked picks the action from
    // the view id.
    view = finder.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'onViewClicked'");
    target.tvRemind = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llTags = (LinearLayout) finder.findRequiredView(source, R.id.ll_tags, "field 'llTags'");
    target.viewLine = (View) finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  public static void reset(TicketTypeGoodsHolder target) {
    target.tvTicketPrice = null;
    target.tvTicketReserveNow = null;
    target.llRight = null;
    target.tvTicketName = null;
    target.tvRemind = null;
    target.llTags = null;
    target.viewLine = null;
  }
}
