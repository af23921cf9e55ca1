package com.peltavik.www.zhcommon.utils;

import java.util.Locale;

public class TimerUtils {

    /**
     * Seconds as "mm:ss", or "h:mm:ss" from one hour up.
     */
    public String stringForTime(int seconds) {
        int s = seconds % 60;
        int m = (seconds / 60) % 60;
        int h = seconds / 3600;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }
}
