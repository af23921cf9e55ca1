/*
 * Adds text tabs to a TabLayout in array order and forwards only tab-selection events to a
 * one-method listener; unselect and reselect events are ignored.
 */
package com.peltavik.www.zhcommon.utils.assist;

import android.support.design.widget.TabLayout;

public class TabLayoutAssist {
    public static void setTabs(TabLayout tabLayout, String[] tabs) {
        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
    }

    public interface OnTabSelctedListener {
        void onTabSelected(TabLayout.Tab tab);
    }

    /**
     * Adds a listener rather than replacing one, so each call registers another listener alongside
     * the earlier ones.
     */
    public static void setOnTabSelectedLister(TabLayout tabLayout, final OnTabSelctedListener listener) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
