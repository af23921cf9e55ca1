/*
 * Binds OrdersActivity's tab bar and list fields to their layout views. inject looks up each view
 * as required, so a missing id fails with the named field. reset sets both fields back to null.
 */
package com.peltavik.www.zhcommon.order;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class OrdersActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final OrdersActivity target, Object source) {
        target.tabTitle = (TabLayout) finder.findRequiredView(source, R.id.tab_title, "field 'tabTitle'");
        target.rlOrder = (RecyclerView) finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder'");
    }

    public static void reset(OrdersActivity target) {
        target.tabTitle = null;
        target.rlOrder = null;
    }
}
