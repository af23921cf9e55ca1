/*
 * Binds three views of MapDetailActivity's layout to its fields. inject looks up each required id
 * in the source and casts it to the field's type. reset sets the same fields back to null, so the
 * activity no longer holds those views.
 */
package com.peltavik.www.zjcommon.map;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zjcommon.R;

public class MapDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.map.MapDetailActivity target, Object source) {
        View view;
        // The description string names the field, for use when the id is not found.
        view = finder.findRequiredView(source, R.id.map, "field 'map'");
        target.map = (MapView) view;
        view = finder.findRequiredView(source, R.id.ry_bottom, "field 'ryBottom'");
        target.ryBottom = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = (RelativeLayout) view;
    }

    public static void reset(com.peltavik.www.zjcommon.map.MapDetailActivity target) {
                target.map = null;
                target.ryBottom = null;
                target.rl = null;
    }
}
