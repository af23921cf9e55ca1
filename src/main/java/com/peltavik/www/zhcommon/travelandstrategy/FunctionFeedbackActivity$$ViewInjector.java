/*
 * Binds the feedback screen's seven view fields to views found by resource id in a given source,
 * and clears them again; inject needs a layout that contains every listed id.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class FunctionFeedbackActivity$$ViewInjector {
  /**
   * Sets every bound field to null so the activity stops holding its views; until the next inject,
   * any use of these fields meets null.
   */
  public static void reset(FunctionFeedbackActivity target) {
    target.ivLeft = null;
    target.tvTitle = null;
    target.rgQuestionType = null;
    target.snplMomentAddPhotos = null;
    target.tvTextNum = null;
    target.etPhone = null;
    target.tvSubmit = null;
  }

  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description if
   * its id is absent. The photo grid field is cast to the photopicker library's sortable
   * nine-photo layout, so that view in the layout must be of that type.
   */
  public static void inject(ButterKnife.Finder finder, final FunctionFeedbackActivity target, Object source) {
    target.ivLeft = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.rgQuestionType = (android.widget.RadioGroup) finder.findRequiredView(source, R.id.rg_question_type, "field 'rgQuestionType'");
    target.snplMomentAddPhotos = (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'snplMomentAddPhotos'");
    target.tvTextNum = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'");
    target.etPhone = (android.widget.EditText) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.tvSubmit = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
  }
}
