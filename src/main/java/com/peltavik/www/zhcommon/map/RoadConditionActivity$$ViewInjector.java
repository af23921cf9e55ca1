/*
 * Binds the back icon, title and map view of a RoadConditionActivity by id and sends clicks on
 * both the icon and the title to onViewClicked with the clicked view; reset drops the three
 * references.
 */
package com.peltavik.www.zhcommon.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.R;

public class RoadConditionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RoadConditionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          // Both listeners pass the clicked view, so onViewClicked tells the icon and the title
          // apart by id.
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = (MapView) view;
  }

  /**
   * Listeners set in inject stay attached to the views; only the fields are nulled.
   */
  public static void reset(RoadConditionActivity target) {
    target.ivLeft = null;
    target.tvTitle = null;
    target.map = null;
  }
}
