/*
 * Binds the image and two text fields of SpotLayoutHolder from an inflated row, and reset nulls
 * them again. Each lookup goes through findRequiredView, which throws an exception naming the
 * field when its id is absent.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class SpotLayoutHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpotLayoutHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ima_spot, "field 'ima_spot'");
    target.ima_spot = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tv_describe'");
    target.tv_describe = (TextView) view;
  }

  public static void reset(SpotLayoutHolder target) {
    target.ima_spot = null;
    target.tv_name = null;
    target.tv_describe = null;
  }
}
