/*
 * Binds ComplaintSuccessActivity's title and hint text views and routes clicks on the iv_left and
 * tv_back views to its mOnclick handler. reset clears only the two text fields, and the click
 * listeners stay attached to their views.
 */
package com.peltavik.www.zhcommon.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ComplaintSuccessActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.mine.ComplaintSuccessActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tect_hint, "field 'tvTectHint'");
    target.tvTectHint = (TextView) view;
    // Both views share one handler, which receives the clicked view so it can branch on its id.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'mOnclick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.mOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_back, "method 'mOnclick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.mOnclick(p0);
        }
      });
  }

  public static void reset(com.peltavik.www.zhcommon.mine.ComplaintSuccessActivity target) {
    target.tvTitle = null;
    target.tvTectHint = null;
  }
}
