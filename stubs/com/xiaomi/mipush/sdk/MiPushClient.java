/* Stand-in for MiPush (com.xiaomi.mipush.sdk), a vendor push service that can't run here: written
 * from this app's callers. Registration makes a registration id for the app id, kept in the app's
 * preferences; the app has no MiPush receiver to tell. */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        String regId = prefs.getString("reg_id", null);
        if (regId == null || !appId.equals(prefs.getString("app_id", null))) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("app_id", appId).putString("reg_id", regId).apply();
        }
        Log.d("MiPush", "registered app " + appId + " regId " + regId);
    }
}
