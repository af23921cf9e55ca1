package com.peltavik.www.zhcommon.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Now, in milliseconds since the epoch. */
    public static long getToadyTime() {
        return System.currentTimeMillis();
    }

    /** The instant as "yyyy-MM-dd". */
    public static String dateFormat(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
