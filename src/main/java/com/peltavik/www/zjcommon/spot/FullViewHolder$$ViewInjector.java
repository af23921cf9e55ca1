/*
 * Binds FullViewHolder's image and two text views by id from the row view passed as source, which
 * FullViewHolder.initView supplies, and reset nulls them again. Each lookup fails with the quoted
 * field name if its id is missing from the row layout.
 */
package com.peltavik.www.zjcommon.spot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class FullViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.spot.FullViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tv_level'");
    target.tv_level = (TextView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.spot.FullViewHolder target) {
    target.iv = null;
    target.tv_name = null;
    target.tv_level = null;
  }
}
