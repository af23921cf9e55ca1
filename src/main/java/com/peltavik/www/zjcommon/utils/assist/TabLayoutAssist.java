/*
 * Helpers for a TabLayout. setTabs appends one tab per string in array order after any existing
 * tabs, and setOnTabSelectedLister forwards only selection events to a single-method listener,
 * ignoring unselect and reselect.
 */
package com.peltavik.www.zjcommon.utils.assist;

import android.support.design.widget.TabLayout;
import android.support.design.widget.TabLayout.OnTabSelectedListener;
import android.support.design.widget.TabLayout.Tab;

public class TabLayoutAssist {
    public static void setTabs(TabLayout tl, String[] tabs) {
        for (String tab : tabs) {
            tl.addTab(tl.newTab().setText(tab));
        }
    }

    public static void setOnTabSelectedLister(TabLayout tl, final OnTabSelctedListener listener) {
        // addOnTabSelectedListener adds rather than replaces, so each call registers one more
        // listener.
        tl.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                listener.onTabSelected(tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public static interface OnTabSelctedListener {
        void onTabSelected(Tab tab);
    }
}
