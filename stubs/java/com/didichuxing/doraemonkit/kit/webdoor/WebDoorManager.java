// Stand-in for DoraemonKit's WebDoorManager (not served): holds the callback type that opens a web-door URL.
package com.didichuxing.doraemonkit.kit.webdoor;

import android.content.Context;

public class WebDoorManager {
    public interface WebDoorCallback {
        void overrideUrlLoading(Context context, String url);
    }
}
