/*
 * Binds the three child views of a LineDescribeListHolder row and clears them again: inject looks
 * up each id in source and casts it into the matching field, and reset sets those same fields back
 * to null.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class LineDescribeListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.LineDescribeListHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (SupreImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.holder.LineDescribeListHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDescribe = null;
  }
}
