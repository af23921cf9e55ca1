/*
 * Binds the two views that OrdersActivity needs. inject looks up the tab_title and rl_order views
 * in the source through ButterKnife's Finder and casts them into the target's fields. reset sets
 * both fields back to null.
 */
package com.peltavik.www.zjcommon.order;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class OrdersActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final OrdersActivity target, Object source) {
        View view;
        // findRequiredView fails if the id is absent, and the text names the field in that
        // failure.
        view = finder.findRequiredView(source, R.id.tab_title, "field 'tabTitle'");
        target.tabTitle = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder'");
        target.rlOrder = (RecyclerView) view;
    }
    
    public static void reset(OrdersActivity target) {
        target.tabTitle = null;
        target.rlOrder = null;
    }
}
