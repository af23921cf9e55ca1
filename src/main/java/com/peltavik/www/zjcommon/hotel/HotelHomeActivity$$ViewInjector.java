/*
 * Binds six HotelHomeActivity view fields and wires click listeners on six views, all of which
 * call the activity's single onClick(View). Four clickable ids, iv_detail_fnish, tv_location,
 * ll_date_in and ll_date_out, get only a listener and no field. reset nulls the six fields but
 * leaves the listeners on the views.
 */
package com.peltavik.www.zjcommon.hotel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class HotelHomeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotelHomeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    // The description names both uses, so a missing view reports the field and the method
    // together.
    view = finder.findRequiredView(source, R.id.tv_zone, "field 'tv_zone' and method 'onClick'");
    target.tv_zone = (TextView) view;
    // Each listener is an anonymous class that holds the final target and passes the clicked view
    // on, so onClick tells the sources apart by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_date_in, "field 'tv_date_in'");
    target.tv_date_in = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date_out, "field 'tv_date_out'");
    target.tv_date_out = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_days, "field 'tv_days'");
    target.tv_days = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here on, views are looked up only to attach a listener, and nothing is stored in
    // target.
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_location, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_date_in, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_date_out, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners set during inject stay on the views and keep a
   * reference to target.
   */
  public static void reset(HotelHomeActivity target) {
    target.iv = null;
    target.tv_zone = null;
    target.tv_date_in = null;
    target.tv_date_out = null;
    target.tv_days = null;
    target.btn = null;
  }
}
