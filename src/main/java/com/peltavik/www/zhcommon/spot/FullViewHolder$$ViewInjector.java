/*
 * Binds FullViewHolder's cover image, name and level views to fields by resource id within the row
 * view, and reset nulls them. If a view is missing, findRequiredView fails and names the field.
 */
package com.peltavik.www.zhcommon.spot;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class FullViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, FullViewHolder target, Object source) {
    target.iv = (ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.tv_name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_level = (TextView) finder.findRequiredView(source, R.id.tv_level, "field 'tv_level'");
  }

  public static void reset(FullViewHolder target) {
    target.iv = null;
    target.tv_name = null;
    target.tv_level = null;
  }
}
