package com.alnolio.data.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for lists and date pickers. The getDateToStringN methods take epoch milliseconds and
 * differ only in their pattern:
 * <pre>
 *   getDateToString    yyyy-MM-dd HH:mm      getDateToString6   yyyy-MM-dd
 *   getDateToString2   yyyy-MM-dd HH:mm:ss   getDateToString7   yyyy.MM.dd
 *   getDateToString3   yyyy年MM月dd日         getDateToString8   MM月dd日
 *   getDateToString4   MM-dd HH:mm           getDateToString9   MM.dd
 *   getDateToString5   HH:mm                 getDateToString10  yyyy年MM月
 *                                            getDateToString11  yyyy-MM
 * </pre>
 */
public class DateUtils {
    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateUtils() {
    }

    public static String getDateToString(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String getDateToString2(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getDateToString3(long millis) {
        return format(millis, "yyyy年MM月dd日");
    }

    public static String getDateToString4(long millis) {
        return format(millis, "MM-dd HH:mm");
    }

    public static String getDateToString5(long millis) {
        return format(millis, "HH:mm");
    }

    public static String getDateToString6(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String getDateToString7(long millis) {
        return format(millis, "yyyy.MM.dd");
    }

    public static String getDateToString8(long millis) {
        return format(millis, "MM月dd日");
    }

    public static String getDateToString9(long millis) {
        return format(millis, "MM.dd");
    }

    public static String getDateToString10(long millis) {
        return format(millis, "yyyy年MM月");
    }

    public static String getDateToString11(long millis) {
        return format(millis, "yyyy-MM");
    }

    /**
     * Formats a timestamp given in seconds or in milliseconds (values below 10^11 are taken as
     * seconds) with the given pattern.
     */
    public static String getAutoFormatDateString(long time, String pattern) {
        return format(time < 100_000_000_000L ? time * 1000L : time, pattern);
    }

    /** The time left from startMillis to endMillis as HH:mm:ss (hours may pass 24); 00:00:00 once over. */
    public static String getTimeMinus(long startMillis, long endMillis) {
        long seconds = Math.max(0L, (endMillis - startMillis) / 1000L);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The weekday name, e.g. 星期三. */
    public static String getWeek(Date date) {
        Calendar c = calendar(date);
        return WEEK_NAMES[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Monday 00:00:00.000 of the date's week (weeks run Monday to Sunday). */
    public static Date getFirstDayOfWeek(Date date) {
        Calendar c = calendar(date);
        int daysFromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        startOfDay(c);
        return c.getTime();
    }

    /** Sunday 23:59:59.999 of the date's week. */
    public static Date getLastDayOfWeek(Date date) {
        Calendar c = calendar(getFirstDayOfWeek(date));
        c.add(Calendar.DAY_OF_MONTH, 6);
        endOfDay(c);
        return c.getTime();
    }

    public static Date getLastDay(Date date) {
        return add(date, Calendar.DAY_OF_MONTH, -1);
    }

    public static Date getNextDay(Date date) {
        return add(date, Calendar.DAY_OF_MONTH, 1);
    }

    public static Date getLastWeek(Date date) {
        return add(date, Calendar.DAY_OF_MONTH, -7);
    }

    public static Date getNextWeek(Date date) {
        return add(date, Calendar.DAY_OF_MONTH, 7);
    }

    public static Date getLastMonth(Date date) {
        return add(date, Calendar.MONTH, -1);
    }

    public static Date getNextMonth(Date date) {
        return add(date, Calendar.MONTH, 1);
    }

    /** True when both dates fall in the same month of the same year. */
    public static boolean isSameMonth(Date date1, Date date2) {
        Calendar c1 = calendar(date1);
        Calendar c2 = calendar(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    private static Date add(Date date, int field, int amount) {
        Calendar c = calendar(date);
        c.add(field, amount);
        return c.getTime();
    }

    private static void startOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    private static void endOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
    }
}
