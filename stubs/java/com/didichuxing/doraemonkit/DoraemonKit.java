// Stand-in for DoraemonKit (not served): the developer tool panel does nothing here; it only keeps the web-door callback.
package com.didichuxing.doraemonkit;

import android.app.Application;

import com.didichuxing.doraemonkit.kit.webdoor.WebDoorManager;

public class DoraemonKit {
    private static WebDoorManager.WebDoorCallback webDoorCallback;

    public static void install(Application application) {
    }

    public static void setWebDoorCallback(WebDoorManager.WebDoorCallback callback) {
        webDoorCallback = callback;
    }
}
