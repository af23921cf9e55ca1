/*
 * Connects FoodListHolder's eight view fields to the row layout: inject finds each id in source
 * through the finder and casts it to the field's declared type, and reset sets all eight fields to
 * null.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class FoodListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.FoodListHolder target, Object source) {
    View view;
    // findRequiredView fails if an id is missing from the layout; the quoted string names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score_descript, "field 'tvScoreDescript'");
    target.tvScoreDescript = (TextView) view;
    // The label quotes tv_grade exactly as the field is spelled.
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'");
    target.tv_grade = (TextView) view;
  }

  /**
   * After reset every field is null, so the holder must not touch its views until inject runs
   * again.
   */
  public static void reset(com.peltavik.www.zjcommon.holder.FoodListHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvDistance = null;
    target.tvPrice = null;
    target.tvScore = null;
    target.tvScoreDescript = null;
    target.tv_grade = null;
  }
}
