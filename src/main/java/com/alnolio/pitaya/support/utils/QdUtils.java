package com.alnolio.pitaya.support.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel ("渠道") the app was built for, sent with registrations and orders.
 */
public final class QdUtils {

    /** Manifest meta-data keys that may name the channel, in the order they are tried. */
    private static final String[] CHANNEL_KEYS = {"UMENG_CHANNEL", "JPUSH_CHANNEL"};

    private QdUtils() {
    }

    /** The channel named in the application's meta-data, or null when none is set. */
    public static String getQdName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            for (String key : CHANNEL_KEYS) {
                Object value = metaData.get(key);
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
