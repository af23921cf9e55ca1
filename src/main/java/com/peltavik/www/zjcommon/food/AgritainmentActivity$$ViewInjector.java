/*
 * Binds the four views of AgritainmentActivity's layout to its fields and clears them again.
 * inject looks up each view by id through the ButterKnife finder and casts it to the field's type,
 * so a view of another type fails with ClassCastException. reset sets every field back to null.
 */
package com.peltavik.www.zjcommon.food;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.FlyBanner;

public class AgritainmentActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.food.AgritainmentActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = (FlyBanner) view;
        view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
        target.tablayout = (TabLayout) view;
        // The layout id rec feeds the field named recyclerview.
        view = finder.findRequiredView(source, R.id.rec, "field 'recyclerview'");
        target.recyclerview = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = (EditText) view;
    }

    public static void reset(com.peltavik.www.zjcommon.food.AgritainmentActivity target) {
        target.banner = null;
        target.tablayout = null;
        target.recyclerview = null;
        target.etContent = null;
    }
}
