/* Stand-in for Tencent MTA analytics (com.tencent.stat): written from this app's callers. Keeps the
 * settings; the app key and install channel come from the manifest's TA_APPKEY and InstallChannel
 * meta-data (or the key given to startStatService), the device id (mid) is made once and kept. */
package com.tencent.stat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.UUID;

public class StatConfig {
    private static boolean sDebugEnable;
    /**
     * Stored only: nothing in this stub reads the exception switch, send strategy, send period or
     * event order, while the MTA SDK uses them to catch crashes and to schedule its reports.
     */
    private static boolean sAutoExceptionCaught = true;
    private static StatReportStrategy sStrategy = StatReportStrategy.PERIOD;
    private static int sSendPeriodMinutes = 24 * 60;
    private static boolean sReportEventsByOrder;
    private static String sAppKey;

    public static void setDebugEnable(boolean enable) {
        sDebugEnable = enable;
    }

    static boolean isDebugEnable() {
        return sDebugEnable;
    }

    public static void setAutoExceptionCaught(boolean caught) {
        sAutoExceptionCaught = caught;
    }

    public static void setStatSendStrategy(StatReportStrategy strategy) {
        sStrategy = strategy;
    }

    public static void setSendPeriodMinutes(int minutes) {
        sSendPeriodMinutes = minutes;
    }

    public static void setReportEventsByOrder(boolean byOrder) {
        sReportEventsByOrder = byOrder;
    }

    static void setAppKey(String appKey) {
        sAppKey = appKey;
    }

    public static String getAppKey(Context context) {
        return sAppKey != null ? sAppKey : metaData(context, "TA_APPKEY");
    }

    public static String getInstallChannel(Context context) {
        return metaData(context, "InstallChannel");
    }

    public static String getMid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mta", Context.MODE_PRIVATE);
        String mid = prefs.getString("mid", null);
        if (mid == null) {
            mid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("mid", mid).apply();
        }
        return mid;
    }

    private static String metaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
