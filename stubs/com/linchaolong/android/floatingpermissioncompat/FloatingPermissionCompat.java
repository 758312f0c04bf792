/* Stand-in for FloatingPermissionCompat by linchaolong (com.linchaolong.android.floatingpermissioncompat), not served by any registry: written from this app's callers. */
package com.linchaolong.android.floatingpermissioncompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/** Checks and asks for the permission to draw over other apps (floating windows). */
public class FloatingPermissionCompat {
    private static final FloatingPermissionCompat INSTANCE = new FloatingPermissionCompat();

    public static FloatingPermissionCompat get() {
        return INSTANCE;
    }

    public boolean check(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    /** Opens the system page where the user grants it to this app. */
    public void apply(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
