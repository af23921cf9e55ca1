package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard and dialer helpers.
 */
public class SystemUtil {

    /**
     * Hides the soft keyboard that the view's window shows.
     */
    public static void hideInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void phoneTo(Context context, String phone) {
        IntentUtils.start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
