/*
 * Looks up the image, name, description and tag views of one inflated row by id and stores them in
 * a ScenicGuideListHolder. reset drops those references by setting the four fields to null. inject
 * must run before the holder uses the fields.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class ScenicGuideListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ScenicGuideListHolder target, Object source) {
    target.image = (SupreImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvDesc = (TextView) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvTag = (TextView) finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
  }

  public static void reset(ScenicGuideListHolder target) {
    target.image = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvTag = null;
  }
}
