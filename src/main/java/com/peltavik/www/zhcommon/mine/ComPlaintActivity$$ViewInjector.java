/*
 * Binds the complaint screen's views to fields of ComPlaintActivity and sends clicks on three
 * buttons to its mClick handler. inject must run before the activity touches any of those fields,
 * and reset clears them again.
 */
package com.peltavik.www.zhcommon.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zhcommon.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ComPlaintActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted description when the
   * layout lacks that id. A layout missing any of these views therefore stops the binding instead
   * of leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final ComPlaintActivity target, Object source) {
    target.etName = (EditText) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etPhone = (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etShop = (EditText) finder.findRequiredView(source, R.id.et_shop, "field 'etShop'");
    target.tvTextNumber = (TextView) finder.findRequiredView(source, R.id.tv_text_number, "field 'tvTextNumber'");
    target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.mPhotosSnpl = (BGASortableNinePhotoLayout) finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'");
    target.etThePlace = (EditText) finder.findRequiredView(source, R.id.et_the_place, "field 'etThePlace'");
    View view;
    // The commit, call and privacy buttons share one listener pattern, and mClick tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_call_complaint, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.mClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_privacy_protection, "method 'mClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.mClick(p0);
        }
      });
  }

  /**
   * Only the seven fields are nulled. The click listeners set in inject stay attached to their
   * views.
   */
  public static void reset(ComPlaintActivity target) {
    target.etName = null;
    target.etPhone = null;
    target.etShop = null;
    target.tvTextNumber = null;
    target.etContent = null;
    target.mPhotosSnpl = null;
    target.etThePlace = null;
  }
}
