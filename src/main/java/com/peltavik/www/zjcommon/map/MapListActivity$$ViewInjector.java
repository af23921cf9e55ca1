/*
 * Binds MapListActivity's layout views to its fields and hooks up its click listeners, looking
 * each id up through ButterKnife's Finder in the given source. reset undoes the field bindings.
 */
package com.peltavik.www.zjcommon.map;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zjcommon.R;

public class MapListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MapListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = (MapView) view;
    view = finder.findRequiredView(source, R.id.ry_bottom, "field 'ryBottom'");
    target.ryBottom = (RecyclerView) view;
    // iv_location is kept in a field, and its click goes to the no-argument onViewClicked, which
    // recenters the map.
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.bt_look_more, "field 'btLookMore'");
    target.btLookMore = (Button) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
    // tv_close is not stored in a field. Its click goes to the View overload of onViewClicked,
    // which switches on the clicked id.
    view = finder.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears only the five stored fields. The listeners set in inject stay attached to their views.
   */
  public static void reset(MapListActivity target) {
    target.map = null;
    target.ryBottom = null;
    target.ivLocation = null;
    target.btLookMore = null;
    target.ll = null;
  }
}
