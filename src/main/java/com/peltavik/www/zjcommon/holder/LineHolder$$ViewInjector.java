/*
 * Connects a LineHolder to its row layout. inject finds the five required text views by id in
 * source and stores them in the holder's same-named fields, and reset returns each of those fields
 * to null.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class LineHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.LineHolder target, Object source) {
    View view;
    // The quoted description is what findRequiredView reports in its error when the id is missing
    // from source.
    view = finder.findRequiredView(source, R.id.tv_source, "field 'tv_source'");
    target.tv_source = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_spot, "field 'tv_spot'");
    target.tv_spot = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.holder.LineHolder target) {
    target.tv_source = null;
    target.tv_title = null;
    target.tv_spot = null;
    target.tv_time = null;
    target.tv_address = null;
  }
}
