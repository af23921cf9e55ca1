/*
 * Binds the views of MapMainActivity's layout to its fields and attaches two click handlers that
 * call back into the activity. inject has to run after the layout is set, because every later use
 * of these fields in the activity reads the views found here. reset nulls the same fields again.
 */
package com.peltavik.www.zjcommon.map;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zjcommon.R;

public class MapMainActivity$$ViewInjector {
  /**
   * Each id is looked up in source through finder and cast to the field's type. The text passed
   * with each id describes the binding and goes with the lookup error when a required view is
   * missing.
   */
  public static void inject(ButterKnife.Finder finder, final MapMainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = (MapView) view;
    view = finder.findRequiredView(source, R.id.ry_bottom, "field 'ryBottom'");
    target.ryBottom = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.lin_map_more, "field 'linMapMore'");
    target.linMapMore = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_more_close, "field 'ivMoreClose'");
    target.ivMoreClose = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ry_bottom_for_more, "field 'ryBottomForMore'");
    target.ryBottomForMore = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'showMyLocation'");
    target.ivLocation = (ImageView) view;
    // iv_location is both stored in a field and made clickable. A tap calls target.showMyLocation,
    // which moves the map to the current location.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.showMyLocation();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_load_more, "field 'ivLoadMore'");
    target.ivLoadMore = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'root'");
    target.root = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rv_poi, "field 'rv_poi'");
    target.rv_poi = (RecyclerView) view;
    // ll_load_more is not kept in any field. Only its click is bound, and it goes to loadMore,
    // which toggles the height of the type strip.
    view = finder.findRequiredView(source, R.id.ll_load_more, "method 'loadMore'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.loadMore();
        }
      });
  }

  /**
   * Clears every field that inject set. The click listeners stay attached to the views.
   */
  public static void reset(MapMainActivity target) {
    target.map = null;
    target.ryBottom = null;
    target.linMapMore = null;
    target.ivMoreClose = null;
    target.ryBottomForMore = null;
    target.ivLocation = null;
    target.ivLoadMore = null;
    target.root = null;
    target.rv_poi = null;
  }
}
