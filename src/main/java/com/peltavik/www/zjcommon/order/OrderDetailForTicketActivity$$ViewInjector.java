/*
 * Connects the ticket order detail screen's views to the activity's fields and later releases
 * them. inject looks up each view by its id inside source through the ButterKnife finder and casts
 * it to the type of the matching field. reset sets the same fourteen fields back to null. inject
 * has to run before the activity touches any of these fields, and reset drops the view references
 * once the views are no longer needed.
 */
package com.peltavik.www.zjcommon.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class OrderDetailForTicketActivity$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the field when the layout lacks that id, so a
   * layout without, say, R.id.tv_code stops the whole binding instead of leaving one field null.
   * Each cast assumes the id sits on a view of the field's declared type.
   */
  public static void inject(ButterKnife.Finder finder, final OrderDetailForTicketActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tv_order_sn'");
    target.tv_order_sn = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.tv_amount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_play_date, "field 'tv_play_date'");
    target.tv_play_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_quantity, "field 'tv_quantity'");
    target.tv_quantity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'tv_reserve_date'");
    target.tv_reserve_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_peoples, "field 'll_peoples'");
    target.ll_peoples = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_in_style, "field 'tv_in_style'");
    target.tv_in_style = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_get_ticket_date, "field 'tv_get_ticket_date'");
    target.tv_get_ticket_date = (TextView) view;
  }

  /**
   * After this runs, every view field of the activity is null until inject is called again.
   */
  public static void reset(OrderDetailForTicketActivity target) {
    target.tv_name = null;
    target.iv = null;
    target.tv_order_sn = null;
    target.tv_amount = null;
    target.tv_phone = null;
    target.tv_code = null;
    target.tv_play_date = null;
    target.tv_quantity = null;
    target.tv_reserve_date = null;
    target.ll_peoples = null;
    target.tv_price = null;
    target.tv_in_style = null;
    target.tv_address = null;
    target.tv_get_ticket_date = null;
  }
}
