/*
 * Binds the three view fields of SpotListActivity from its layout and clears them again. inject
 * looks up each id in the source and casts it to the field's type, and reset sets the same fields
 * to null.
 */
package com.peltavik.www.zhcommon.spot;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SearchTitleBarLayout;

public class SpotListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.spot.SpotListActivity target, Object source) {
        View view;
        // Each lookup is required: if an id is missing, findRequiredView stops with an error
        // naming the quoted field.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.stbl, "field 'stbl'");
        target.stbl = (SearchTitleBarLayout) view;
        view = finder.findRequiredView(source, R.id.tl, "field 'tabLayout'");
        target.tabLayout = (TabLayout) view;
    }

    public static void reset(com.peltavik.www.zhcommon.spot.SpotListActivity target) {
        target.recyclerview = null;
        target.stbl = null;
        target.tabLayout = null;
    }
}
