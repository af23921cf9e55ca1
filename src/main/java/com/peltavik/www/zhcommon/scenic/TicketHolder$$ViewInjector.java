/*
 * Binds the seven views of one ticket row to TicketHolder's fields. inject finds each required id
 * under source and casts the view to the field's type. reset nulls every field, so the row's views
 * are no longer held.
 */
package com.peltavik.www.zhcommon.scenic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.RatingBarView;

public class TicketHolder$$ViewInjector {
  /**
   * If an id is missing, findRequiredView fails with the quoted field name. rb_star must be a
   * RatingBarView and iv an ImageView, or the cast fails.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.scenic.TicketHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tv_tag'");
    target.tv_tag = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_star, "field 'rb_star'");
    target.rb_star = (RatingBarView) view;
  }

  public static void reset(com.peltavik.www.zhcommon.scenic.TicketHolder target) {
    target.iv = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_score = null;
    target.tv_tag = null;
    target.tv_distance = null;
    target.rb_star = null;
  }
}
