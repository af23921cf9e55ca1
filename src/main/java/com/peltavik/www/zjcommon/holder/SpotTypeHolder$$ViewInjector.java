/*
 * Binds the icon and name views of SpotTypeHolder from an inflated row, and reset nulls them.
 * findRequiredView throws an exception naming the field when either id is missing.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class SpotTypeHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpotTypeHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_type_img, "field 'iv_type_img'");
    target.iv_type_img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name'");
    target.tv_type_name = (TextView) view;
  }

  public static void reset(SpotTypeHolder target) {
    target.iv_type_img = null;
    target.tv_type_name = null;
  }
}
