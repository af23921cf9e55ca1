/*
 * Binds the views of MapUniverseActivity for ButterKnife. inject looks up each required view id
 * through the Finder, casts it into the matching activity field, and hooks six clickable ids to
 * the activity's onViewClicked. reset later nulls the nine view fields. Because every lookup is
 * required, inject has to run after the activity's layout is in place, which the activity does by
 * calling ButterKnife.inject right after setContentView.
 */
package com.peltavik.www.zhcommon.map;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.R;

public class MapUniverseActivity$$ViewInjector {
  /**
   * target is final because each anonymous click listener captures it. Every listener forwards the
   * clicked view as is, so onViewClicked must tell the buttons apart by view id. The single view
   * local is reused for each lookup.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.map.MapUniverseActivity target, Object source) {
    View view;
    // The description string names the binding and is only used to describe it if the id is
    // missing from the source, in which case the lookup fails instead of returning null.
    view = finder.findRequiredView(source, R.id.ib_road_info, "field 'ibRoadInfo' and method 'onViewClicked'");
    target.ibRoadInfo = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_passget_flow, "field 'ivPassgetFlow' and method 'onViewClicked'");
    target.ivPassgetFlow = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = (MapView) view;
    view = finder.findRequiredView(source, R.id.cl_parent, "field 'clParent'");
    target.clParent = (CoordinatorLayout) view;
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rv_bottom, "field 'rv_bottom'");
    target.rv_bottom = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = (CardView) view;
    view = finder.findRequiredView(source, R.id.rv_nearby, "field 'rv_nearby'");
    target.rv_nearby = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.ll_add, "field 'll_add'");
    target.ll_add = (LinearLayout) view;
    // These four ids get a click listener but no field, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.wcClick, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.scenicClick, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nearClick, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only fields are cleared. The click listeners stay on their views and still capture the
   * activity until those views are released.
   */
  public static void reset(com.peltavik.www.zhcommon.map.MapUniverseActivity target) {
    target.ibRoadInfo = null;
    target.ivPassgetFlow = null;
    target.map = null;
    target.clParent = null;
    target.rl = null;
    target.rv_bottom = null;
    target.cardView = null;
    target.rv_nearby = null;
    target.ll_add = null;
  }
}
