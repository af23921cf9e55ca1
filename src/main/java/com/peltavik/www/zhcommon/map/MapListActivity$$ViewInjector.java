/*
 * Binds the map screen's views from the activity's inflated layout into its fields and wires two
 * click handlers. inject looks up each of twelve ids through the ButterKnife finder, casts the
 * view to the field's declared type and stores it. reset sets the same twelve fields back to null.
 * The location icon calls the no-argument onViewClicked and the close text calls the View
 * overload, so the activity must keep both signatures.
 */
package com.peltavik.www.zhcommon.map;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomCommonTabLayout;

public class MapListActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted description when an id is absent from the source, so
   * every id here must exist in activity_map_list, and each cast must match the widget type
   * declared there.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.map.MapListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = (MapView) view;
    view = finder.findRequiredView(source, R.id.ry_bottom, "field 'ryBottom'");
    target.ryBottom = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = (ImageView) view;
    // The anonymous listener captures target, so the click reaches the activity instance passed to
    // this call.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.ll_bottom = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.custom_tab, "field 'customTab'");
    target.customTab = (CustomCommonTabLayout) view;
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish'");
    target.ivFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ed_sear_key, "field 'edSearKey'");
    target.edSearKey = (TextView) view;
    view = finder.findRequiredView(source, R.id.lin_pop, "field 'linPop'");
    target.linPop = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_play_status, "field 'ivPlayStatus'");
    target.ivPlayStatus = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_audio_name, "field 'tvAudioName'");
    target.tvAudioName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_parent, "field 'llTitleParent'");
    target.llTitleParent = (LinearLayout) view;
  }

  /**
   * Only the field references are cleared; the click listeners already set on the two views are
   * left attached.
   */
  public static void reset(com.peltavik.www.zhcommon.map.MapListActivity target) {
    target.map = null;
    target.ryBottom = null;
    target.ivLocation = null;
    target.ll_bottom = null;
    target.customTab = null;
    target.ivFinish = null;
    target.edSearKey = null;
    target.linPop = null;
    target.ivPlayStatus = null;
    target.tvAudioName = null;
    target.tvClose = null;
    target.llTitleParent = null;
  }
}
