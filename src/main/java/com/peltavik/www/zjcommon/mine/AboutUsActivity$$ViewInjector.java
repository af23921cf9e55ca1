/*
 * Binds the about screen's views and clicks onto an AboutUsActivity: inject looks up each view in
 * the source, stores four of them in the activity's fields and sends clicks on the back icon and
 * the update button to the activity's mOnclick, while reset later clears those four fields.
 */
package com.peltavik.www.zjcommon.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class AboutUsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AboutUsActivity target, Object source) {
    View view;
    // findRequiredView throws, naming the given field or method, when an id is missing, so the
    // layout must contain all six ids used here.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_app_icon, "field 'ivAppIcon'");
    target.ivAppIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'");
    target.tvAppName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_app_version, "field 'tvAppVersion'");
    target.tvAppVersion = (TextView) view;
    // Both click listeners call the same mOnclick, which tells the two views apart by id.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'mOnclick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.mOnclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_update, "method 'mOnclick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.mOnclick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners stay set on their views.
   */
  public static void reset(AboutUsActivity target) {
    target.tvTitle = null;
    target.ivAppIcon = null;
    target.tvAppName = null;
    target.tvAppVersion = null;
  }
}
