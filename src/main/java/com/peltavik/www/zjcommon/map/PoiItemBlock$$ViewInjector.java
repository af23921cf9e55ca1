/*
 * Wires the POI detail sheet's views to a PoiItemBlock. inject looks up each required view by id
 * in source and casts it into the matching field. The five action buttons and the sheet root also
 * get click listeners that forward to target.onClick, which tells them apart by view id. reset
 * nulls the ten view fields but leaves the listeners on the views. The PoiItemBlock constructor
 * runs inject, so every field is set before any other method of the block reads it.
 */
package com.peltavik.www.zjcommon.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class PoiItemBlock$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.map.PoiItemBlock target, Object source) {
        View view;
        // The view id is iv_item while the field is iv_poi_item; the description string names the
        // field and the handler method for the error raised when a required view is absent.
        view = finder.findRequiredView(source, R.id.iv_item, "field 'iv_poi_item'");
        target.iv_poi_item = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_poi_name, "field 'tv_poi_name'");
        target.tv_poi_name = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_poi_desc, "field 'tv_poi_desc'");
        target.tv_poi_desc = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_poi_distance, "field 'tv_poi_distance'");
        target.tv_poi_distance = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_poi_describe, "field 'tv_poi_describe'");
        target.tv_poi_describe = (TextView) view;
        // From here on, each action button is both stored in a field and given a listener.
        view = finder.findRequiredView(source, R.id.tv_poi_detail, "field 'tv_poi_detail' and method 'onClick'");
        target.tv_poi_detail = (TextView) view;
        // target is final so the anonymous listener can capture it; the listener passes the
        // clicked view through unchanged.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_poi_guide, "field 'tv_poi_guide' and method 'onClick'");
        target.tv_poi_guide = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_poi_navigate, "field 'tv_poi_navigate' and method 'onClick'");
        target.tv_poi_navigate = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_poi_phone, "field 'tv_poi_phone' and method 'onClick'");
        target.tv_poi_phone = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_poi_audio, "field 'tv_poi_audio' and method 'onClick'");
        target.tv_poi_audio = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The sheet root is looked up only to attach its listener; no field holds it, so reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.rl_item_poi_detail, "method 'onClick'");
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
     * After this the block no longer holds its views, but the listeners set by inject stay on them
     * and still reference target.
     */
    public static void reset(com.peltavik.www.zjcommon.map.PoiItemBlock target) {
        target.iv_poi_item = null;
        target.tv_poi_name = null;
        target.tv_poi_desc = null;
        target.tv_poi_distance = null;
        target.tv_poi_describe = null;
        target.tv_poi_detail = null;
        target.tv_poi_guide = null;
        target.tv_poi_navigate = null;
        target.tv_poi_phone = null;
        target.tv_poi_audio = null;
    }
}
