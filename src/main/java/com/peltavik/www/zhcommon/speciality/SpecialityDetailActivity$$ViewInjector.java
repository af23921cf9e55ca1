/*
 * Binds the seven views that SpecialityDetailActivity uses, from the header image and title to the
 * custom scroll view, onto its annotated fields, and clears them again. inject resolves each one
 * by layout id through the Finder; reset nulls every field so the activity stops referencing the
 * views.
 */
package com.peltavik.www.zhcommon.speciality;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;

public class SpecialityDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.speciality.SpecialityDetailActivity target, Object source) {
    // If the layout lacks an id, the lookup fails at inject time and names the quoted field,
    // instead of leaving a null field to fail later.
    target.linDescribe = (LinearLayout) finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    target.ivIma = (ImageView) finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'");
    target.tvPhotos = (TextView) finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'");
    target.linPhotoClick = (LinearLayout) finder.findRequiredView(source, R.id.lin_photo_click, "field 'linPhotoClick'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.ivDetailFnish = (ImageView) finder.findRequiredView(source, R.id.iv_detail_fnish, "field 'ivDetailFnish'");
    target.sv = (CustomScrollView) finder.findRequiredView(source, R.id.sv, "field 'sv'");
  }

  public static void reset(com.peltavik.www.zhcommon.speciality.SpecialityDetailActivity target) {
    target.linDescribe = null;
    target.ivIma = null;
    target.tvPhotos = null;
    target.linPhotoClick = null;
    target.tvName = null;
    target.ivDetailFnish = null;
    target.sv = null;
  }
}
