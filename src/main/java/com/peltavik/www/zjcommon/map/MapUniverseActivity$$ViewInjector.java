/*
 * Binds the map screen's views and click handlers onto a MapUniverseActivity instance. inject
 * looks up each required view by id in the source, casts it into the matching field of the target,
 * and sends clicks on six of those views to the target's single onViewClicked handler. reset
 * clears the six view fields that inject filled. inject has to run after the layout that holds
 * these ids is in place.
 */
package com.peltavik.www.zjcommon.map;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zjcommon.R;

public class MapUniverseActivity$$ViewInjector {
  /**
   * The description string given with each id names the field or method that needs the view, and
   * ButterKnife uses it in the failure message when the id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.map.MapUniverseActivity target, Object source) {
    View view;
    // ib_road_info is both stored in a field and wired to onViewClicked. Each listener passes the
    // clicked view on, so the handler can switch on its id.
    view = finder.findRequiredView(source, R.id.ib_road_info, "field 'ibRoadInfo' and method 'onViewClicked'");
    target.ibRoadInfo = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_passget_flow, "field 'ivPassgetFlow' and method 'onViewClicked'");
    target.ivPassgetFlow = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // map, clParent, rl and rv_bottom are only stored in fields and get no listener.
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = (MapView) view;
    view = finder.findRequiredView(source, R.id.cl_parent, "field 'clParent'");
    target.clParent = (CoordinatorLayout) view;
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rv_bottom, "field 'rv_bottom'");
    target.rv_bottom = (RecyclerView) view;
    // wcClick, scenicClick, nearClick and iv_location only get a listener and no field, so reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.wcClick, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.scenicClick, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nearClick, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls exactly the six fields that inject assigned. Listeners already set on the views are left
   * in place.
   */
  public static void reset(com.peltavik.www.zjcommon.map.MapUniverseActivity target) {
    target.ibRoadInfo = null;
    target.ivPassgetFlow = null;
    target.map = null;
    target.clParent = null;
    target.rl = null;
    target.rv_bottom = null;
  }
}
