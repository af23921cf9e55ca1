/*
 * Binds RouteDetailActivity's annotated view fields to views found in source and sends clicks from
 * four of those views to the activity's onClick. inject has to run before the activity reads any
 * of these fields. reset nulls the same eight fields again but leaves the click listeners attached
 * to the views.
 */
package com.peltavik.www.zjcommon.line;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.CustomScrollView;

public class RouteDetailActivity$$ViewInjector {
    /**
     * findRequiredView throws, naming the given field or method, when an ID is absent from source,
     * so the layout must hold all ten IDs used here.
     */
    public static void inject(ButterKnife.Finder finder, final RouteDetailActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) view;
        // Both stored and made clickable; its clicks reach onClick, which tells the views apart by
        // ID.
        view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Stored only for its image; no click listener is set on it.
        view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
        target.ivCollect = (ImageView) view;
        // Declared as a RelativeLayout in the activity, so the cast here must match that layout
        // element.
        view = finder.findRequiredView(source, R.id.iv_collect_click, "field 'ivCollectClick' and method 'onClick'");
        target.ivCollectClick = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
        target.titleView = (TextView) view;
        view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
        target.mapView = (MapView) view;
        view = finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
        target.linDescribe = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.sv, "field 'scrollView'");
        target.scrollView = (CustomScrollView) view;
        // Click-only: no field receives this view, so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_go_map, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Also click-only, routed to the same onClick as the other three clickable views.
        view = finder.findRequiredView(source, R.id.iv_detail_fnish, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears exactly the eight fields inject assigned; the click-only views and every listener
     * stay as they are.
     */
    public static void reset(RouteDetailActivity target) {
        target.tvName = null;
        target.ivShare = null;
        target.ivCollect = null;
        target.ivCollectClick = null;
        target.titleView = null;
        target.mapView = null;
        target.linDescribe = null;
        target.scrollView = null;
    }
}
