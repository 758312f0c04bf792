package com.alnolio.data.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times and durations for the players and lists.
 * <p>
 * Timestamps: the server sends some in seconds and some in milliseconds, so the methods whose
 * name does not say the unit take either (a value below 10^11 is taken as seconds, which is any
 * date after 1973 in milliseconds). Durations are in seconds unless the name says otherwise.
 */
public class TimeUtils {
    private static final long SECONDS_LIMIT = 100_000_000_000L;

    private TimeUtils() {
    }

    /** Epoch milliseconds for a timestamp in seconds or milliseconds. */
    static long toMillis(long time) {
        return time < SECONDS_LIMIT ? time * 1000L : time;
    }

    /** The timestamp (seconds or milliseconds) with the given pattern. */
    public static String getFormatTime(long time, String pattern) {
        return format(toMillis(time), pattern);
    }

    /** The millisecond timestamp with the given pattern. */
    public static String getFormatTimeMilli(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** A Calendar field (e.g. Calendar.YEAR) of the timestamp (seconds or milliseconds). */
    public static int getFormatField(long time, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(toMillis(time));
        return c.get(field);
    }

    /** HH:mm */
    public static String getHourMinStr(long time) {
        return format(toMillis(time), "HH:mm");
    }

    /** MM月dd日 */
    public static String getMonthDayStr(long time) {
        return format(toMillis(time), "MM月dd日");
    }

    /** yyyy年MM月dd日 */
    public static String getYearMonthDayStr(long time) {
        return format(toMillis(time), "yyyy年MM月dd日");
    }

    /** Seconds as mm:ss, or HH:mm:ss from one hour up. */
    public static String secToTime(long seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /** Seconds in words: 1小时5分钟, 5分钟, or 30秒 under a minute. */
    public static String secToTime2(long seconds) {
        if (seconds < 60) {
            return Math.max(0, seconds) + "秒";
        }
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        return h > 0 ? h + "小时" + m + "分钟" : m + "分钟";
    }

    /** Elapsed seconds as HH:mm:ss. */
    public static String getLiveTime(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Milliseconds as mm:ss (minutes are not wrapped into hours). */
    public static String getMinSecond(long millis) {
        long s = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /** Milliseconds as mm:ss, or HH:mm:ss from one hour up. */
    public static String formattedTime(long millis) {
        return secToTime(millis / 1000);
    }

    /** Seconds as mm:ss (minutes are not wrapped into hours). */
    public static String formattedTimeNoHour(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /** Whole minutes of a duration in seconds. */
    public static String getMinStr(long seconds) {
        return String.valueOf(Math.max(0, seconds) / 60);
    }

    /**
     * A chat time: HH:mm today, 昨天 HH:mm yesterday, M月d日 HH:mm earlier this year, and
     * yyyy年MM月dd日 HH:mm before that (or for a time later than now). 0 gives "".
     */
    public static String getChatTimeStr(long time) {
        if (time == 0) {
            return "";
        }
        long millis = toMillis(time);
        Calendar now = Calendar.getInstance();
        if (millis > now.getTimeInMillis()) {
            return format(millis, "yyyy年MM月dd日 HH:mm");
        }
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        if (millis >= day.getTimeInMillis()) {
            return format(millis, "HH:mm");
        }
        day.add(Calendar.DAY_OF_MONTH, -1);
        if (millis >= day.getTimeInMillis()) {
            return "昨天 " + format(millis, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return format(millis, "M月d日 HH:mm");
        }
        return format(millis, "yyyy年MM月dd日 HH:mm");
    }

    /** Day of the month (1..31) of the timestamp. */
    public static int getDayByTimeMilli(long time) {
        return getFormatField(time, Calendar.DAY_OF_MONTH);
    }

    /** 23:59:59.999 of the last day of the month (month 1..12). */
    public static Date getSupportEndDayofMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }

    /** Epoch milliseconds of tomorrow 00:00. */
    public static long tomorrow() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
