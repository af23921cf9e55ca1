/*
 * Keeps one title for FlycoTabLayout's CustomTabEntity and returns 0 for both icon ids, so tabs
 * built from it show text only.
 */
package com.peltavik.www.zhcommon.utils;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab for FlycoTabLayout (no icons).
 */
public class TextTabEntity implements CustomTabEntity {

    private String title;

    /**
     * The title is stored as given, null included.
     */
    public TextTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
