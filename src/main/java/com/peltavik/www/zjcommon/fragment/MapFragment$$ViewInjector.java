/*
 * Binds MapFragment's five views: the map, the close icon, the search field, the clear icon and
 * the bottom list. The close and clear icons also get click listeners. Both listeners forward to
 * onViewClicked, which tells them apart by view id. reset nulls the five fields.
 */
package com.peltavik.www.zjcommon.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class MapFragment$$ViewInjector{

    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.fragment.MapFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.map, "field 'map'");;
        target.map =
        (com.baidu.mapapi.map.MapView)view;
        view = finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");;
        target.ivFinish =
        (android.widget.ImageView)view;
        // The listener keeps the final target, so a click after reset still calls onViewClicked on
        // the fragment.
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    target.onViewClicked(view);
                }
            });
        view = finder.findRequiredView(source, R.id.ed_sear_key, "field 'edSearKey'");;
        target.edSearKey =
        (android.widget.EditText)view;
        view = finder.findRequiredView(source, R.id.iv_clean_sear_value, "field 'ivCleanSearValue' and method 'onViewClicked'");;
        target.ivCleanSearValue =
        (android.widget.ImageView)view;
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    target.onViewClicked(view);
                }
            });
        view = finder.findRequiredView(source, R.id.ry_bottom, "field 'ryBottom'");;
        target.ryBottom =
        (android.support.v7.widget.RecyclerView)view;
    }


    /**
     * Only the field references are cleared. The click listeners stay on the views.
     */
    public static void reset(final com.peltavik.www.zjcommon.fragment.MapFragment target) {
        target.map =  null;
        target.ivFinish =  null;
        target.edSearKey =  null;
        target.ivCleanSearValue =  null;
        target.ryBottom =  null;
    }

}
