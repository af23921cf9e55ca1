/*
 * Looks up the seven views of a group-tour row by id in the source and assigns them, cast to
 * ImageView or TextView, to the holder's fields. reset sets all seven back to null. Each lookup
 * fails with the quoted field name if its id is missing from the layout.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class GroupTravelingListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GroupTravelingListHolder target, Object source) {
    View view;
    // The photo is the only ImageView; each cast must match the view's type in the layout, or it
    // throws ClassCastException.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score_descript, "field 'tvScoreDescript'");
    target.tvScoreDescript = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = (TextView) view;
  }

  public static void reset(GroupTravelingListHolder target) {
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvScore = null;
    target.tvScoreDescript = null;
    target.tvPrice = null;
    target.tvTag = null;
  }
}
