package com.peltavik.www.zhcommon.utils;

import android.util.Log;

/**
 * Log wrapper: every message goes out under one tag. A null message is logged as "null", since
 * android.util.Log refuses a null message.
 */
public class LogUtil {

    private static final String TAG = "zhcommon";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
