/*
 * Binds the views of a SpecialListHolder row: inject finds each required view by id inside source,
 * casts it to the field's type and stores it on target. No click listeners are attached here.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class SpecialListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.SpecialListHolder target, Object source) {
    View view;
    // The view at iv_photo is cast to SupreImageView, so the layout must declare that widget type
    // at this id, or the cast fails.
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
  }

  /**
   * Clears every view field that inject assigned.
   */
  public static void reset(com.peltavik.www.zjcommon.holder.SpecialListHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvScore = null;
    target.tvScoreDescript = null;
    target.llScore = null;
    target.tvInto = null;
    target.tvPrice = null;
  }
}
