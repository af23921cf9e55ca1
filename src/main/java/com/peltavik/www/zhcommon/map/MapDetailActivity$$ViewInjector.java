/*
 * Binds the three views that MapDetailActivity uses to its fields by id and casts each one to its
 * declared type. reset sets those fields back to null.
 */
package com.peltavik.www.zhcommon.map;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.R;

public class MapDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MapDetailActivity target, Object source) {
    View view;
    // The string names the field in the error that findRequiredView raises when the id is missing
    // from the source.
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = (MapView) view;
    view = finder.findRequiredView(source, R.id.ry_bottom, "field 'ryBottom'");
    target.ryBottom = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) view;
  }

  public static void reset(MapDetailActivity target) {
    target.map = null;
    target.ryBottom = null;
    target.rl = null;
  }
}
