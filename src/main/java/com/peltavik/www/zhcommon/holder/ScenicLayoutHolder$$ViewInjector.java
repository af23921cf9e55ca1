/*
 * Finds the image, name and description views of one inflated row by id and stores them in a
 * ScenicLayoutHolder. reset sets the three fields back to null so the holder drops the views.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ScenicLayoutHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ScenicLayoutHolder target, Object source) {
    target.ima_spot = (ImageView) finder.findRequiredView(source, R.id.ima_spot, "field 'ima_spot'");
    target.tv_name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_describe = (TextView) finder.findRequiredView(source, R.id.tv_describe, "field 'tv_describe'");
  }

  public static void reset(ScenicLayoutHolder target) {
    target.ima_spot = null;
    target.tv_name = null;
    target.tv_describe = null;
  }
}
