/*
 * Binds the views of a SpecialListsHolder row: inject finds each required view by id inside source
 * and stores it on target. Unlike the SpecialListHolder binder, it also binds the credit grade
 * view at tv_grade. reset clears the same fields.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class SpecialListsHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.SpecialListsHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (SupreImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score_descript, "field 'tvScoreDescript'");
    target.tvScoreDescript = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_score, "field 'llScore'");
    target.llScore = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_into, "field 'tvInto'");
    target.tvInto = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    // tv_grade is required, so the item_special_list_holder layout must contain that id for inject
    // to succeed.
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'");
    target.tv_grade = (TextView) view;
  }

  /**
   * Sets to null every field that inject filled, tv_grade included.
   */
  public static void reset(com.peltavik.www.zjcommon.holder.SpecialListsHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvScore = null;
    target.tvScoreDescript = null;
    target.llScore = null;
    target.tvInto = null;
    target.tvPrice = null;
    target.tv_grade = null;
  }
}
