/*
 * Binds the activity's layout views to its fields and wires clicks. inject looks up each id in
 * source through the finder, casts the view to the field's type and stores it on the target. It
 * then attaches click listeners to the two date rows. reset clears the same seven fields so the
 * activity no longer holds those views.
 */
package com.peltavik.www.zjcommon.hotel;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class HotelListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotelListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
    target.tl = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.hsv, "field 'hsv'");
    target.hsv = (HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.ll_info, "field 'll_info'");
    target.ll_info = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_date_in, "field 'tv_date_in'");
    target.tv_date_in = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date_out, "field 'tv_date_out'");
    target.tv_date_out = (TextView) view;
    // Both date rows forward to the same target.onClick, and the activity tells them apart by view
    // id, so these ids must stay in its switch.
    view = finder.findRequiredView(source, R.id.ll_date_out, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_date_in, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the view fields are cleared; the click listeners set in inject stay on their views.
   */
  public static void reset(HotelListActivity target) {
    target.etContent = null;
    target.tl = null;
    target.hsv = null;
    target.rg = null;
    target.ll_info = null;
    target.tv_date_in = null;
    target.tv_date_out = null;
  }
}
