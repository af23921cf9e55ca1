/*
 * Finds the photo and six text views of a home food row by id in the source and stores them in the
 * holder's fields; reset nulls all seven. The ids and casts must match the row layout, because
 * each required lookup fails with the quoted field name when a view is missing.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class HomeFoodHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeFoodHolder target, Object source) {
    View view;
    // Lookups are scoped to the source view, so ids shared with other row layouts resolve to this
    // row's own views.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score_descript, "field 'tvScoreDescript'");
    target.tvScoreDescript = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_aword, "field 'tvAword'");
    target.tvAword = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = (TextView) view;
  }

  public static void reset(HomeFoodHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvScoreDescript = null;
    target.tvAword = null;
    target.tvPrice = null;
    target.tvDistance = null;
  }
}
