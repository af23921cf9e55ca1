/*
 * Binds the ten views of an AgritainmentHolder row. inject looks up each required view by resource
 * id in the source through the ButterKnife Finder and casts it into the matching holder field,
 * attaching no click listeners. reset nulls the same fields.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SupreImageView;

public class AgritainmentHolder$$ViewInjector {
  /**
   * Each description string names the field being bound, so a view missing from the item layout is
   * reported by that name. Every cast must match the view's real class in the layout, or it
   * throws.
   */
  public static void inject(ButterKnife.Finder finder, AgritainmentHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (SupreImageView) view;
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
    target.tvGrade = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_slogan, "field 'tvSlogan'");
    target.tvSlogan = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
  }

  /**
   * Nulls exactly the ten fields inject assigned, so the holder keeps no view references
   * afterwards.
   */
  public static void reset(AgritainmentHolder target) {
    target.iv = null;
    target.tvGrade = null;
    target.rl = null;
    target.rlRight = null;
    target.ivRight = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvSlogan = null;
    target.tvDistance = null;
    target.tvPrice = null;
  }
}
