/*
 * Binds views from MapMainActivity's layout into its fields and wires two click handlers. inject
 * looks each id up through the Finder and casts it to the field's type, and reset sets the same
 * fields back to null.
 */
package com.peltavik.www.zhcommon.map;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.R;

public class MapMainActivity$$ViewInjector
{
    /**
     * findRequiredView throws when the id is absent from source, and its message names the field
     * or method given in the last argument, so the whole injection stops at the first missing
     * view.
     */
    public static void inject(ButterKnife.Finder finder, final MapMainActivity target, Object source)
    {
        target.map = ((MapView)finder.findRequiredView(source, R.id.map, "field 'map'"));
        target.ryBottom = ((RecyclerView)finder.findRequiredView(source, R.id.ry_bottom, "field 'ryBottom'"));
        target.linMapMore = ((LinearLayout)finder.findRequiredView(source, R.id.lin_map_more, "field 'linMapMore'"));
        target.ivMoreClose = ((ImageView)finder.findRequiredView(source, R.id.iv_more_close, "field 'ivMoreClose'"));
        target.ryBottomForMore = ((RecyclerView)finder.findRequiredView(source, R.id.ry_bottom_for_more, "field 'ryBottomForMore'"));
        // iv_location is looked up once and used twice, as the ivLocation field and as the view
        // whose click calls showMyLocation.
        View locationView = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'showMyLocation'");
        target.ivLocation = ((ImageView)locationView);
        locationView.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                target.showMyLocation();
            }
        });
        target.ivLoadMore = ((ImageView)finder.findRequiredView(source, R.id.iv_load_more, "field 'ivLoadMore'"));
        target.root = ((RelativeLayout)finder.findRequiredView(source, R.id.rl_root, "field 'root'"));
        target.rv_poi = ((RecyclerView)finder.findRequiredView(source, R.id.rv_poi, "field 'rv_poi'"));
        // ll_load_more gets a click handler that calls loadMore but is not stored in any field.
        View loadMoreView = finder.findRequiredView(source, R.id.ll_load_more, "method 'loadMore'");
        loadMoreView.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                target.loadMore();
            }
        });
    }

    /**
     * Only the nine fields are cleared; the two click listeners set in inject stay on their views
     * and still refer to target.
     */
    public static void reset(MapMainActivity target)
    {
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
