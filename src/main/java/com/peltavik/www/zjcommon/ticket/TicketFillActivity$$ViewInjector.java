/*
 * Binds TicketFillActivity's view fields to the views with matching ids in `source`, and sends
 * clicks on the back icon, the submit button and the date row to `target.mClick`. `inject` needs
 * the layout to be in place already, because `findRequiredView` looks each id up in `source` and
 * fails with the quoted description when one is missing. `reset` clears the same fields again.
 */
package com.peltavik.www.zjcommon.ticket;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.KeyboardLayout;
import com.peltavik.www.zjcommon.widget.NumberControllerView;

public class TicketFillActivity$$ViewInjector {
  /**
   * Each lookup reuses the local `view`, casts it to the field's declared type and stores it on
   * the target. Three of the lookups also attach a click listener that hands the clicked view to
   * `mClick`, which tells them apart by id.
   */
  public static void inject(ButterKnife.Finder finder, final TicketFillActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'mClick'");
    target.ivLeft = (ImageView) view;
    // Both `ivLeft` and `tvSubmit` get a listener here. The listener is attached to the same view
    // that was just stored in the field.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ticket_name, "field 'tvTicketName'");
    target.tvTicketName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_show_time, "field 'tvShowTime'");
    target.tvShowTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.ncv, "field 'ncv'");
    target.ncv = (NumberControllerView) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
    target.etIdCard = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'mClick'");
    target.tvSubmit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.rlRoot = (KeyboardLayout) view;
    view = finder.findRequiredView(source, R.id.tv_max_num, "field 'tv_max_num'");
    target.tv_max_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.sv_scroll, "field 'svScroll'");
    target.svScroll = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.allRoot, "field 'allRoot'");
    target.allRoot = (CoordinatorLayout) view;
    // The date row is looked up only to attach a click listener and has no field of its own, so
    // `reset` has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_select_time, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.mClick(p0);
        }
      });
  }

  /**
   * `reset` sets the fourteen bound fields to null but leaves the click listeners on the views,
   * and those listeners still call `mClick` on the target.
   */
  public static void reset(TicketFillActivity target) {
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTicketName = null;
    target.tvShowTime = null;
    target.ncv = null;
    target.etPhone = null;
    target.etName = null;
    target.etIdCard = null;
    target.tvTotalPrice = null;
    target.tvSubmit = null;
    target.rlRoot = null;
    target.tv_max_num = null;
    target.svScroll = null;
    target.allRoot = null;
  }
}
