/*
 * Turns a millisecond value into text, building a new formatter on each call: by default a time of
 * day read in GMT, or on request a calendar date in the device's own zone.
 */
package com.alnolio.pitaya.support.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormater {

    public static final int FORMAT_TYPE_TIME = 2;
    private static final String FORMAT_TIME = "HH:mm:ss";
    public static final int FORMAT_TYPE_DATE = 4;
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    @Retention(RetentionPolicy.SOURCE)
    @interface FormatType {
    }

    public static String format(long date) {
        return format(FORMAT_TYPE_TIME, date);
    }

    /**
     * Picks the pattern by type; any value other than the two public constants throws
     * IllegalArgumentException.
     */
    public static String format(@FormatType int type, long date) {
        String s;
        switch (type) {
            case FORMAT_TYPE_DATE:
                SimpleDateFormat dateFormater = new SimpleDateFormat(FORMAT_DATE, Locale.getDefault());
                s = dateFormater.format(date);
                break;
            case FORMAT_TYPE_TIME:
                SimpleDateFormat format = new SimpleDateFormat(FORMAT_TIME, Locale.getDefault());
                // GMT keeps any zone offset out, so an elapsed span reads as itself: 3,661,000 ms
                // gives 01:01:01, and HH wraps after a day, so 25 hours gives 01:00:00.
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                s = format.format(date);
                break;
            default:
                throw new IllegalArgumentException("invalid format type");
        }
        return s;
    }

}
