/*
 * Wires the return-logistics form to its layout. inject looks up each view by id in source, casts
 * it into the matching field of target, and hooks the commit button and the title back icon to
 * target.onViewClicked. reset drops the field references again. inject must run after the layout
 * is inflated, because every lookup is required.
 */
package com.peltavik.www.zhcommon.speciality;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zhcommon.R;

public class ReturnLogisticsActivity$$ViewInjector {
  /**
   * target is final because both anonymous click listeners capture it. Each description string
   * names the field or method in ButterKnife's failure message when a required id is absent from
   * source.
   */
  public static void inject(ButterKnife.Finder finder, final ReturnLogisticsActivity target, Object source) {
    View view;
    target.etLogisticNumber = (EditText) finder.findRequiredView(source, R.id.et_logistic_number, "field 'etLogisticNumber'");
    target.etLogisticPhone = (EditText) finder.findRequiredView(source, R.id.et_logistic_phone, "field 'etLogisticPhone'");
    target.etReturnInstruction = (EditText) finder.findRequiredView(source, R.id.et_return_instruction, "field 'etReturnInstruction'");
    target.llAddImg = (LinearLayout) finder.findRequiredView(source, R.id.ll_add_img, "field 'llAddImg'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.mPhotosSnpl = (BGASortableNinePhotoLayout) finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'");
    // The back icon only gets a listener and is not stored in a field, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(ReturnLogisticsActivity target) {
    target.etLogisticNumber = null;
    target.etLogisticPhone = null;
    target.etReturnInstruction = null;
    target.llAddImg = null;
    target.tvCommit = null;
    target.mPhotosSnpl = null;
  }
}
