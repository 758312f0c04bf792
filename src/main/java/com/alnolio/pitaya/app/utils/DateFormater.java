package com.alnolio.pitaya.app.utils;

import java.util.Locale;

/**
 * Formats a player position or duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour
 * on: 65000 gives "01:05", 3725000 gives "01:02:05".
 */
public final class DateFormater {

    private DateFormater() {
    }

    public static String format(long millis) {
        long totalSeconds = Math.max(0, millis / 1000);
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
