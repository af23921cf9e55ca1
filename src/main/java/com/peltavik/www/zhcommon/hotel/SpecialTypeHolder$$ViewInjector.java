/*
 * Binds and unbinds the two views of SpecialTypeHolder: inject looks up each required id in source
 * and casts it into the holder's field, and reset sets both fields back to null.
 */
package com.peltavik.www.zhcommon.hotel;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class SpecialTypeHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialTypeHolder target, Object source) {
    target.imaType = (ImageView) finder.findRequiredView(source, R.id.ima_type, "field 'imaType'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
  }

  public static void reset(SpecialTypeHolder target) {
    target.imaType = null;
    target.tvName = null;
  }
}
