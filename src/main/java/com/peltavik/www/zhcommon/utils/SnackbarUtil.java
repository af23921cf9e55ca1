/*
 * Shows a long or short Snackbar anchored to the given view and moves it to the centre of its
 * parent instead of its usual bottom position. Any exception while building or showing it is
 * printed and swallowed, so the caller gets neither a message nor an error.
 */
package com.peltavik.www.zhcommon.utils;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SnackbarUtil {
    public static void show(View view, String message) {
        try {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            View v = snackbar.getView();
            showCenter(v);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showShort(View view, String message) {
        try {
            final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
            View v = snackbar.getView();
            showCenter(v);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the bar already has FrameLayout params, only their gravity is changed to centre.
     * Otherwise new CoordinatorLayout params with the same width and height and centre gravity
     * replace the old ones, and any margins those carried are dropped.
     */
    private static void showCenter(View v) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            v.setLayoutParams(layoutParams);
            return;
        }
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(layoutParams.width, layoutParams.height);
        params.gravity = Gravity.CENTER;
        v.setLayoutParams(params);
    }
}
