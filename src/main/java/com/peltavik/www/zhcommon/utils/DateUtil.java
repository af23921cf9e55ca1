package com.peltavik.www.zhcommon.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server and the hotel screens write them: "yyyy-MM-dd" days and
 * "yyyy-MM-dd HH:mm:ss" times.
 */
public class DateUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * "2019-05-01" gives "05月01日". Text that does not parse is returned unchanged.
     */
    public static String dateFormatMMDD(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(d);
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * Whole days from dateIn to dateOut, both "yyyy-MM-dd"; 0 when either does not parse.
     */
    public static Integer getDay(String dateIn, String dateOut) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            long in = format.parse(dateIn).getTime();
            long out = format.parse(dateOut).getTime();
            return (int) Math.round((out - in) / (double) DAY_MILLIS);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Milliseconds since the epoch of a "yyyy-MM-dd HH:mm:ss" time, as text; "" when it does not
     * parse.
     */
    public static String getTime(String time) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return String.valueOf(d.getTime());
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * The given instant as "yyyy年MM月dd日".
     */
    public static String dateFormat2(long millis) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(millis));
    }
}
