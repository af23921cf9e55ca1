/*
 * Binds a SpotTypeHolder's image and name views by resource id and clears them again: inject looks
 * up each required view in the source and stores it in the matching holder field, and reset sets
 * both fields back to null.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SpotTypeHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpotTypeHolder target, Object source) {
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that failure message.
    target.iv_type_img = (ImageView) finder.findRequiredView(source, R.id.iv_type_img, "field 'iv_type_img'");
    target.tv_type_name = (TextView) finder.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name'");
  }

  public static void reset(SpotTypeHolder target) {
    target.iv_type_img = null;
    target.tv_type_name = null;
  }
}
