// Stand-in for the Baidu Map SDK's SDKInitializer (not served): there is no map engine or key check to start, so it only records the application context (used by GeoCoder).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The context given to initialize(), for the other stand-ins; null before it. */
    public static Context getContext() {
        return appContext;
    }
}
