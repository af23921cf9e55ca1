/*
 * Connects the @InjectView fields of EvaluatSpecialHolder to views found by id inside source, and
 * clears them again. ButterKnife.inject, called by the holder's init, reaches inject here, and
 * ButterKnife.reset, called by the holder's destory, reaches reset.
 */
package com.peltavik.www.zhcommon.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SupreImageView;

public class EvaluatSpecialHolder$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, quoting the field name in its
   * message, so every id below must exist in the view the holder inflates from block_evaluat; each
   * found view is then cast to its field's type.
   */
  public static void inject(ButterKnife.Finder finder, final EvaluatSpecialHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (SupreImageView) view;
    view = finder.findRequiredView(source, R.id.tv_eva_name, "field 'tvEvaName'");
    target.tvEvaName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
    target.rb3 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.et_input_descript, "field 'etInputDescript'");
    target.etInputDescript = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'");
    target.tvTextNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'");
    target.mPhotosSnpl = (BGASortableNinePhotoLayout) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
  }

  /**
   * Nulls all ten fields that inject set, releasing the holder's references to its views; the
   * holder must not touch these fields afterwards.
   */
  public static void reset(EvaluatSpecialHolder target) {
    target.image = null;
    target.tvEvaName = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.radiogroup = null;
    target.etInputDescript = null;
    target.tvTextNum = null;
    target.mPhotosSnpl = null;
    target.recyclerview = null;
  }
}
