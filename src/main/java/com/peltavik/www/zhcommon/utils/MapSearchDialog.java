package com.peltavik.www.zhcommon.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells the user that the map search found nothing nearby.
 */
public class MapSearchDialog {

    public static void showDialog(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("附近暂无相关结果")
                .setPositiveButton("确定", null)
                .show();
    }
}
