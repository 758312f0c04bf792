package com.alnolio.data.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The install channel the build was made for: the manifest's "InstallChannel" meta-data.
 */
public class ChannelUtil {
    private static final String KEY_CHANNEL = "InstallChannel";

    private ChannelUtil() {
    }

    /** The channel, or "" when the manifest names none. */
    public static String getChannel(Context context) {
        return getChannel(context, "");
    }

    /** The channel, or defaultChannel when the manifest names none. */
    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(KEY_CHANNEL);
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    return value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.e("ChannelUtil: " + e.getMessage());
        }
        return defaultChannel;
    }
}
