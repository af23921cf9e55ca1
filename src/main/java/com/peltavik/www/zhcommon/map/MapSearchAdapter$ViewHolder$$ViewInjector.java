/*
 * Fills the four row views of a MapSearchAdapter.ViewHolder: inject looks up each id through the
 * ButterKnife finder, which requires the view to exist, and casts it to the field's type. reset
 * nulls the same four fields.
 */
package com.peltavik.www.zhcommon.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class MapSearchAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MapSearchAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_img_color, "field 'tvImgColor'");
    target.tvImgColor = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.childParent, "field 'childParent'");
    target.childParent = (LinearLayout) view;
  }

  /**
   * Afterwards the holder no longer refers to the row's views.
   */
  public static void reset(MapSearchAdapter.ViewHolder target) {
    target.tvImgColor = null;
    target.tvTitle = null;
    target.root = null;
    target.childParent = null;
  }
}
