/*
 * Binds the views of the evaluation screen's layout into the fields of SpecialEvaluatActivity, and
 * later releases them. inject finds each view id in source through the ButterKnife finder, casts
 * it to the field's declared type and stores it on the target. It also routes clicks on the commit
 * button to the activity's onViewClicked handler. reset sets every field that inject bound back to
 * null. So inject must run before any of these fields is read, and reset should run only once the
 * views are no longer needed.
 */
package com.peltavik.www.zjcommon.speciality;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class SpecialEvaluatActivity$$ViewInjector
{
  /**
   * target is final so the anonymous click listener below can capture it. findRequiredView throws
   * an exception naming the description string when source has no view with the id. Every one of
   * these views must therefore exist in the layout. A view whose class differs from the field's
   * type makes the cast throw ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.speciality.SpecialEvaluatActivity target, Object source)
  {
    View view;

    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = ((RelativeLayout)view);
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = ((TextView)view);
    view = finder.findRequiredView(source, R.id.iv_arrow_title, "field 'ivArrowTitle'");
    target.ivArrowTitle = ((ImageView)view);
    view = finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'");
    target.llTitleName = ((LinearLayout)view);
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'");
    target.ivTitleRight = ((ImageView)view);
    view = finder.findRequiredView(source, R.id.rl_title_right_icon, "field 'rlTitleRightIcon'");
    target.rlTitleRightIcon = ((RelativeLayout)view);
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = ((TextView)view);
    view = finder.findRequiredView(source, R.id.iv_add_note, "field 'ivAddNote'");
    target.ivAddNote = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = ((TextView)view);
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // divider is stored as a plain View, so no cast is needed and a view of any type with this id
    // is accepted.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = ((SupreImageView)view);
    view = finder.findRequiredView(source, R.id.tv_eva_name, "field 'tvEvaName'");
    target.tvEvaName = ((TextView)view);
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = ((RadioGroup)view);
    view = finder.findRequiredView(source, R.id.et_input_descript, "field 'etInputDescript'");
    target.etInputDescript = ((EditText)view);
    view = finder.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'");
    target.tvTextNum = ((TextView)view);
    view = finder.findRequiredView(source, R.id.ll_add_img, "field 'llAddImg'");
    target.llAddImg = ((LinearLayout)view);
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
    target.llParent = ((LinearLayout)view);
    view = finder.findRequiredView(source, R.id.rbar1, "field 'rb1'");
    target.rb1 = ((RatingBar)view);
    view = finder.findRequiredView(source, R.id.rbar2, "field 'rb2'");
    target.rb2 = ((RatingBar)view);
    view = finder.findRequiredView(source, R.id.rbar3, "field 'rb3'");
    target.rb3 = ((RatingBar)view);
    // The description names both a field and a method because this one view is used twice: it is
    // stored as tvEvaCommit and it also gets the click listener.
    view = finder.findRequiredView(source, R.id.tv_eva_commit, "field 'tvEvaCommit' and method 'onViewClicked'");
    target.tvEvaCommit = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        // Passes the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'");
    target.mPhotosSnpl = ((BGASortableNinePhotoLayout)view);
  }

  /**
   * Undoes inject field by field. It leaves the click listener on the commit button in place and
   * only drops the activity's references to the views.
   */
  public static void reset(com.peltavik.www.zjcommon.speciality.SpecialEvaluatActivity target)
  {
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.ivArrowTitle = null;
    target.llTitleName = null;
    target.ivTitleRight = null;
    target.rlTitleRightIcon = null;
    target.tvTitleRight = null;
    target.ivAddNote = null;
    target.tvComplete = null;
    target.tvEdit = null;
    target.divider = null;
    target.image = null;
    target.tvEvaName = null;
    target.radiogroup = null;
    target.etInputDescript = null;
    target.tvTextNum = null;
    target.llAddImg = null;
    target.llParent = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.tvEvaCommit = null;
    target.mPhotosSnpl = null;
  }
}
