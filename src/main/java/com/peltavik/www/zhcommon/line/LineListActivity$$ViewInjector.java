/*
 * Wires LineListActivity's seven views: inject finds each required id in source, casts it to the
 * field's type and stores it, and reset clears the same seven fields.
 */
package com.peltavik.www.zhcommon.line;

import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.peltavik.www.zhcommon.R;

public class LineListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LineListActivity target, Object source) {
    target.iv_exit = (LinearLayout) finder.findRequiredView(source, R.id.iv_exit, "field 'iv_exit'");
    // The location label's field name differs from its id, tv_select_position. The description
    // string repeats the field name, which is what the lookup error reports.
    target.tvLocation = (TextView) finder.findRequiredView(source, R.id.tv_select_position, "field 'tvLocation'");
    target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.tl = (TabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tl'");
    target.recyclerview = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    // view_line is kept as a plain View, so it needs no cast.
    target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  public static void reset(LineListActivity target) {
    target.iv_exit = null;
    target.tvLocation = null;
    target.etContent = null;
    target.tl = null;
    target.recyclerview = null;
    target.ivErrorOrNodata = null;
    target.view_line = null;
  }
}
