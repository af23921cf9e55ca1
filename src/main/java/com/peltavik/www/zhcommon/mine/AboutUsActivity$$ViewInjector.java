/*
 * Binds AboutUsActivity's annotated fields to views in the given source and routes clicks on the
 * back view and the update button to the activity's mOnclick; reset clears the fields again.
 */
package com.peltavik.www.zhcommon.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class AboutUsActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks one of these ids fails here, with
   * the quoted field or method name in the message, instead of leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final AboutUsActivity target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.ivAppIcon = (ImageView) finder.findRequiredView(source, R.id.iv_app_icon, "field 'ivAppIcon'");
    target.tvAppName = (TextView) finder.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'");
    target.tvAppVersion = (TextView) finder.findRequiredView(source, R.id.tv_app_version, "field 'tvAppVersion'");
    target.tvCopy = (TextView) finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy'");
    // One local is reused for both click targets, and each gets its own listener that passes the
    // clicked view on, so mOnclick tells them apart by id.
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "method 'mOnclick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.mOnclick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_update, "method 'mOnclick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.mOnclick(v);
        }
      });
  }

  public static void reset(AboutUsActivity target) {
    target.tvTitle = null;
    target.ivAppIcon = null;
    target.tvAppName = null;
    target.tvAppVersion = null;
    target.tvCopy = null;
  }
}
