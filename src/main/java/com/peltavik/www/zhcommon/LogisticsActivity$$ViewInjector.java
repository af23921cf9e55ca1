/*
 * Binds the btn, tvName and tvId text views and the LogisticsInformationView of a
 * LogisticsActivity into its fields, and nulls them in reset.
 */
package com.peltavik.www.zhcommon;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.widget.LogisticsInformationView;

public class LogisticsActivity$$ViewInjector {
  /**
   * All four ids are required; source is whatever the finder searches, such as the activity or a
   * view.
   */
  public static void inject(ButterKnife.Finder finder, final LogisticsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = (TextView) view;
    view = finder.findRequiredView(source, R.id.logistics_InformationView, "field 'logisticsInformationView'");
    target.logisticsInformationView = (LogisticsInformationView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = (TextView) view;
  }

  /**
   * Only the references are cleared; the views themselves are untouched.
   */
  public static void reset(LogisticsActivity target) {
    target.btn = null;
    target.logisticsInformationView = null;
    target.tvName = null;
    target.tvId = null;
  }
}
