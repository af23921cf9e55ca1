/*
 * Binds GuideListActivity's six view fields and sends taps on tv_select_position and iv_exit to
 * its onClick handler; reset drops the field references. Lookups use findRequiredView, so a layout
 * missing any of these ids throws during inject.
 */
package com.peltavik.www.zhcommon.guide;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class GuideListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.guide.GuideListActivity target, Object source) {
    View view;
    // One lookup both stores the view and attaches the listener, so the field and the click target
    // are the same object.
    view = finder.findRequiredView(source, R.id.tv_select_position, "field 'tvSelectPosition' and method 'onClick'");
    target.tvSelectPosition = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.tablayout = (TabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    // Stored as a plain View, so no cast is needed.
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
    target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    // iv_exit is only a click target with no field, so reset leaves it untouched.
    view = finder.findRequiredView(source, R.id.iv_exit, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the references held by the activity are cleared; listeners already set on the views stay
   * attached.
   */
  public static void reset(com.peltavik.www.zhcommon.guide.GuideListActivity target) {
    target.tvSelectPosition = null;
    target.etContent = null;
    target.tablayout = null;
    target.viewLine = null;
    target.ivErrorOrNodata = null;
    target.recyclerview = null;
  }
}
