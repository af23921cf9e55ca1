/*
 * Binds the eight views of a ticket list row to the matching TicketHolder fields, looked up by id
 * in `source`. `reset` sets them back to null. No click listeners are attached here.
 */
package com.peltavik.www.zjcommon.ticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class TicketHolder$$ViewInjector {
  /**
   * `source` is the row view that `TicketHolder.initView` passes in. Each id must exist in that
   * row, or the lookup fails with the quoted description.
   */
  public static void inject(ButterKnife.Finder finder, TicketHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_slogan, "field 'tv_slogan'");
    target.tv_slogan = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score_desc, "field 'tv_score_desc'");
    target.tv_score_desc = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tv_tag'");
    target.tv_tag = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = (TextView) view;
  }

  public static void reset(TicketHolder target) {
    target.iv = null;
    target.tv_name = null;
    target.tv_slogan = null;
    target.tv_price = null;
    target.tv_score = null;
    target.tv_score_desc = null;
    target.tv_tag = null;
    target.tv_distance = null;
  }
}
