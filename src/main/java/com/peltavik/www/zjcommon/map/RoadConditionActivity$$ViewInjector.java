/*
 * Binds the traffic screen's back icon, title and map view to a RoadConditionActivity. inject
 * stores each required view in its field and gives the back icon and the title click listeners
 * that forward to onViewClicked, where the view id picks the action. reset nulls the three fields
 * but leaves the listeners in place.
 */
package com.peltavik.www.zjcommon.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zjcommon.R;

public class RoadConditionActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.map.RoadConditionActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The map view gets no listener; it is bound only as a field so the activity can take its
        // BaiduMap from it.
        view = finder.findRequiredView(source, R.id.map, "field 'map'");
        target.map = (MapView) view;
    }

    public static void reset(com.peltavik.www.zjcommon.map.RoadConditionActivity target) {
        target.ivLeft = null;
        target.tvTitle = null;
        target.map = null;
    }
}
