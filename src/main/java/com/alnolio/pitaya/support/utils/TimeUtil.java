/*
 * Turns timestamps into display strings. The first four methods pass straight to TimeUtils.
 * getTimeStr and getChatTimeStr take seconds since the epoch and choose a format by comparing the
 * moment with a Calendar for now, which they move step by step to midnight today, midnight
 * yesterday and 1 January of this year. Labels for year, month, day and yesterday come from app
 * resources through GlobalContext, so that context must be set before these are called.
 */
package com.alnolio.pitaya.support.utils;

import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */

public class TimeUtil {
    private TimeUtil() {
    }

    /**
     * 秒数转为 mm:ss，满一小时为 HH:mm:ss
     */
    public static String secToTime(long seconds) {
        return TimeUtils.secToTime(seconds);
    }

    /**
     * The formats below take a timestamp in seconds or milliseconds, as TimeUtils does.
     */
    public static String getHourMinStr(long time) {
        return TimeUtils.getHourMinStr(time);
    }

    public static String getMonthDayStr(long time) {
        return TimeUtils.getMonthDayStr(time);
    }

    public static String getYearMonthDayStr(long time) {
        return TimeUtils.getYearMonthDayStr(time);
    }

    public static String getTimeStr(long timeStamp) {
        String timeStr;
        // Zero means no time and yields an empty string instead of a 1970 date.
        if (timeStamp == 0) {
            timeStr = "";
        } else {
            final Calendar mCalendar = Calendar.getInstance();
            // Input is in seconds; Calendar wants milliseconds.
            mCalendar.setTimeInMillis(timeStamp * 1000L);
            Date currenTimeZone = mCalendar.getTime();

            // Now moved to 23:59 today, keeping the current seconds and milliseconds; anything
            // later is on a future day and gets the full date.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);

            SimpleDateFormat sdf;
            if (calendar.before(mCalendar)) {
                sdf = new SimpleDateFormat("yyyy" + GlobalContext.getContext().getResources().getString(R.string.time_year) + "MM" + GlobalContext.getContext().getResources().getString(R.string.time_month) + "dd" + GlobalContext.getContext().getResources().getString(R.string.time_day));
                timeStr = sdf.format(currenTimeZone);
            } else {
                // Midnight today; a moment after it but not after 23:59 is shown as HH:mm.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (calendar.before(mCalendar)) {
                    sdf = new SimpleDateFormat("HH:mm");
                    timeStr = sdf.format(currenTimeZone);
                } else {
                    // Midnight yesterday. Because before() is strict, a moment exactly at midnight
                    // today also reaches this step and reads as yesterday.
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    if (calendar.before(mCalendar)) {
                        timeStr = GlobalContext.getContext().getResources().getString(R.string.time_yesterday);
                    } else {
                        // calendar holds yesterday 00:00 here. Moving back to today and then to
                        // 1 January gives the start of this year as the cutoff.
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.MONTH, 0);
                        // Later than 1 January 00:00 of this year: month and day without leading
                        // zeros, e.g. 3 and 5 rather than 03 and 05.
                        if (calendar.before(mCalendar)) {
                            sdf = new SimpleDateFormat("M" + GlobalContext.getContext().getResources().getString(R.string.time_month) + "d" + GlobalContext.getContext().getResources().getString(R.string.time_day));
                            timeStr = sdf.format(currenTimeZone);
                        } else {
                            // Earlier years, and the instant of 1 January 00:00 itself, get the
                            // zero-padded year, month and day.
                            sdf = new SimpleDateFormat("yyyy" + GlobalContext.getContext().getResources().getString(R.string.time_year) + "MM" + GlobalContext.getContext().getResources().getString(R.string.time_month) + "dd" + GlobalContext.getContext().getResources().getString(R.string.time_day));
                            timeStr = sdf.format(currenTimeZone);
                        }
                    }
                }
            }
        }
        return timeStr;
    }

    /**
     * 将秒数转换为 聊天时间格式
     *
     * @param timeStamp 秒数
     * @return 时间格式字符串
     */
    public static String getChatTimeStr(long timeStamp) {
        String timeStr;
        if (timeStamp == 0) {
            timeStr = "";
        } else {
            final Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(timeStamp * 1000L);
            Date currenTimeZone = mCalendar.getTime();

            Calendar lastCalendar = Calendar.getInstance();
            SimpleDateFormat sdf;
            // Unlike getTimeStr, the cutoff here is the current instant: any moment not before
            // now, the present included, gets the full date.
            if (!lastCalendar.after(mCalendar)) {
                sdf = new SimpleDateFormat("yyyy" + GlobalContext.getContext().getResources().getString(R.string.time_year) + "MM" + GlobalContext.getContext().getResources().getString(R.string.time_month) + "dd" + GlobalContext.getContext().getResources().getString(R.string.time_day));
                timeStr = sdf.format(currenTimeZone);
            } else {
                lastCalendar.set(Calendar.HOUR_OF_DAY, 0);
                lastCalendar.set(Calendar.MINUTE, 0);
                lastCalendar.set(Calendar.SECOND, 0);
                lastCalendar.set(Calendar.MILLISECOND, 0);
                // Since midnight today: time only, e.g. a message sent two hours ago shows just
                // its HH:mm.
                if (lastCalendar.before(mCalendar)) {
                    sdf = new SimpleDateFormat("HH:mm");
                    timeStr = sdf.format(currenTimeZone);
                } else {
                    lastCalendar.add(Calendar.DAY_OF_MONTH, -1);
                    // Since midnight yesterday: the yesterday label, a space and HH:mm.
                    if (lastCalendar.before(mCalendar)) {
                        sdf = new SimpleDateFormat("HH:mm");
                        timeStr = GlobalContext.getContext().getResources().getString(R.string.time_yesterday) + " " + sdf.format(currenTimeZone);
                    } else {
                        // Steps back from yesterday to today, then to 1 January of this year, as
                        // in getTimeStr.
                        lastCalendar.add(Calendar.DAY_OF_MONTH, 1);
                        lastCalendar.set(Calendar.DAY_OF_MONTH, 1);
                        lastCalendar.set(Calendar.MONTH, 0);
                        // Within this year: unpadded month and day followed by the time; earlier
                        // moments get the padded full date with the time.
                        if (lastCalendar.before(mCalendar)) {
                            sdf = new SimpleDateFormat("M" + GlobalContext.getContext().getResources().getString(R.string.time_month) + "d" + GlobalContext.getContext().getResources().getString(R.string.time_day) + " HH:mm");
                            timeStr = sdf.format(currenTimeZone);
                        } else {
                            sdf = new SimpleDateFormat("yyyy" + GlobalContext.getContext().getResources().getString(R.string.time_year) + "MM" + GlobalContext.getContext().getResources().getString(R.string.time_month) + "dd" + GlobalContext.getContext().getResources().getString(R.string.time_day) + " HH:mm");
                            timeStr = sdf.format(currenTimeZone);
                        }
                    }
                }
            }
        }
        return timeStr;
    }
}
