/*
 * Binds the five view fields of a GuideListHolder to views in a source and clears them again.
 * inject looks each resource id up through the ButterKnife finder, passing a field description for
 * the finder's error, and casts the found view to the field's type; reset sets all five fields
 * back to null so the holder drops its view references.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class GuideListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.holder.GuideListHolder target, Object source) {
    target.ivPhoto = (SupreImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvGuideName = (TextView) finder.findRequiredView(source, R.id.tv_guide_name, "field 'tvGuideName'");
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvGuideDescribe = (TextView) finder.findRequiredView(source, R.id.tv_guide_describe, "field 'tvGuideDescribe'");
    target.llGuideTag = (LinearLayout) finder.findRequiredView(source, R.id.ll_guide_tag, "field 'llGuideTag'");
  }

  public static void reset(com.peltavik.www.zhcommon.holder.GuideListHolder target) {
    target.ivPhoto = null;
    target.tvGuideName = null;
    target.tvContent = null;
    target.tvGuideDescribe = null;
    target.llGuideTag = null;
  }
}
