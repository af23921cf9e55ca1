/*
 * Shows a long or short Snackbar for a view with the bar centred rather than at its default
 * position. Any exception while building or showing it is printed and swallowed.
 */
package com.peltavik.www.zjcommon.utils;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 封装的SnackBar
 */
public class SnackbarUtil {
    public static void show(View view, String msg) {
        try {
            // Snackbar.make throws when it finds no suitable parent above view, and that case ends
            // in the catch below.
            Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
            View v = snackbar.getView();
            showCenter(v);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showShort(View view, String msg) {
        try {
            Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);

            View v = snackbar.getView();
            showCenter(v);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inside FrameLayout params only the gravity is changed. Otherwise the params are replaced by
     * CoordinatorLayout params with the same width and height and centre gravity.
     */
    private static void showCenter(View v) {
        ViewGroup.LayoutParams vl = v.getLayoutParams();
        if (vl instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) vl).gravity = Gravity.CENTER;
            v.setLayoutParams(vl);
            return;
        }
        CoordinatorLayout.LayoutParams cl = new CoordinatorLayout.LayoutParams(vl.width, vl.height);
        cl.gravity = Gravity.CENTER;
        v.setLayoutParams(cl);
    }
}
