package com.alnolio.data.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times for the clerk and download lists. Timestamps may be in seconds or milliseconds (see
 * TimeUtils); durations are in seconds.
 */
public class TimeUtil {
    private TimeUtil() {
    }

    public static String secToTime(long seconds) {
        return TimeUtils.secToTime(seconds);
    }

    public static String getHourMinStr(long time) {
        return TimeUtils.getHourMinStr(time);
    }

    public static String getMonthDayStr(long time) {
        return TimeUtils.getMonthDayStr(time);
    }

    public static String getYearMonthDayStr(long time) {
        return TimeUtils.getYearMonthDayStr(time);
    }

    /**
     * A list time: HH:mm today, 昨天 yesterday, M月d日 earlier this year, yyyy年MM月dd日 before that
     * (or for a time after today). 0 gives "".
     */
    public static String getTimeStr(long time) {
        if (time == 0) {
            return "";
        }
        long millis = TimeUtils.toMillis(time);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long todayStart = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        if (millis >= day.getTimeInMillis()) {
            return format(millis, "yyyy年MM月dd日");
        }
        if (millis >= todayStart) {
            return format(millis, "HH:mm");
        }
        if (millis >= todayStart - 24L * 3600 * 1000) {
            return "昨天";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return format(millis, "M月d日");
        }
        return format(millis, "yyyy年MM月dd日");
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
