package com.alnolio.data.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a downloaded update package to the system installer.
 */
public class AppUpdateUtils {
    private static final String APK_MIME = "application/vnd.android.package-archive";
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();

    private AppUpdateUtils() {
    }

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    /** Opens the installer for the package at apkUri. */
    public void installAPK(Context context, Uri apkUri) {
        if (apkUri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, APK_MIME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
