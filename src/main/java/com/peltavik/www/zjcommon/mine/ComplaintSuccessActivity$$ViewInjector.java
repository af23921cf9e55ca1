/*
 * Binds ComplaintSuccessActivity's views for ButterKnife. inject looks up the two TextViews by ID
 * and stores them in the activity's fields. It then attaches click listeners to the back icon and
 * the back text, and both forward to mOnclick. reset nulls only the two TextView fields. The
 * clickable views are never stored, so their listeners stay attached.
 */
package com.peltavik.www.zjcommon.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class ComplaintSuccessActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.mine.ComplaintSuccessActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tect_hint, "field 'tvTectHint'");
    target.tvTectHint = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_left, "method 'mOnclick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.mOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_back, "method 'mOnclick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.mOnclick(p0);
        }
      });
  }

  public static void reset(com.peltavik.www.zjcommon.mine.ComplaintSuccessActivity target) {
    target.tvTitle = null;
    target.tvTectHint = null;
  }
}
