package com.peltavik.www.zhcommon.utils;

import android.support.design.widget.TabLayout;

/**
 * A TabLayout listener that does nothing; override only the events wanted.
 */
public class SimpleOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
