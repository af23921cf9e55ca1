/*
 * Binds the seven weather text fields of WeatherActivity to views found by id in source, and
 * clears them in reset. Every lookup goes through findRequiredView, so each id must exist in the
 * given layout. Each result is cast to TextView.
 */
package com.peltavik.www.zjcommon;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WeatherActivity$$ViewInjector {
  /**
   * For an activity, ButterKnife.inject(this) calls this with the activity as both target and
   * source, after setContentView has supplied the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.WeatherActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_temputure, "field 'tv_temputure'");
    target.tv_temputure = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tianqi, "field 'tv_tianqi'");
    target.tv_tianqi = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_wind, "field 'tv_wind'");
    target.tv_wind = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pm, "field 'tv_pm'");
    target.tv_pm = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_quantity, "field 'tv_quantity'");
    target.tv_quantity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shidu, "field 'tv_shidu'");
    target.tv_shidu = (TextView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.WeatherActivity target) {
    target.tv_date = null;
    target.tv_temputure = null;
    target.tv_tianqi = null;
    target.tv_wind = null;
    target.tv_pm = null;
    target.tv_quantity = null;
    target.tv_shidu = null;
  }
}
