/*
 * Wires a MapScenesHolder to its scene-card layout. inject finds eight required views by id in
 * source and casts each into the matching holder field. It gives the three action texts for the
 * detail page, the guide page and navigation click listeners that all pass the clicked view to
 * onViewClicked, which tells them apart by id. reset nulls every field but leaves the listeners on
 * the views.
 */
package com.peltavik.www.zjcommon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class MapScenesHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.holder.MapScenesHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'");
    target.ivIma = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score_desc, "field 'tvScoreDesc'");
    target.tvScoreDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = (TextView) view;
    // The description names both the field and the method, so a missing view is reported against
    // both bindings.
    view = finder.findRequiredView(source, R.id.tv_click_detailPager, "field 'tvClickDetailPager' and method 'onViewClicked'");
    target.tvClickDetailPager = (TextView) view;
    // Each listener is a separate anonymous instance, but all three call the same target method.
    // target is final so that the inner classes can capture it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_click_guidePager, "field 'tvClickGuidePager' and method 'onViewClicked'");
    target.tvClickGuidePager = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_click_guide, "field 'tvClickGuide' and method 'onViewClicked'");
    target.tvClickGuide = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) view;
  }

  public static void reset(com.peltavik.www.zjcommon.holder.MapScenesHolder target) {
    target.ivIma = null;
    target.tvName = null;
    target.tvScoreDesc = null;
    target.tvDistance = null;
    target.tvClickDetailPager = null;
    target.tvClickGuidePager = null;
    target.tvClickGuide = null;
    target.tvDescribe = null;
  }
}
