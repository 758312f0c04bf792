/* Stand-in for Tencent XG push (com.tencent.android.tpush), a vendor push service that can't run
 * here: written from this app's callers. Registration makes a device token, kept in the app's
 * preferences with the bound account, and answers through the caller's XGIOperateCallback on the
 * main thread. A notification click reaches a screen as an intent extra that onActivityStarted reads. */
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class XGPushManager {
    /** Extra of the intent that a clicked notification opens: its custom content (JSON text). */
    public static final String EXTRA_CUSTOM_CONTENT = "com.tencent.android.tpush.CUSTOM_CONTENT";

    private static final String TAG = "XGPush";
    private static Context sContext;

    public static void registerPush(Context context) {
        registerPush(context, null, null);
    }

    public static void registerPush(Context context, String account) {
        registerPush(context, account, null);
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        registerPush(context, null, callback);
    }

    public static void registerPush(Context context, String account, final XGIOperateCallback callback) {
        if (context == null) {
            if (callback != null) post(() -> callback.onFail(null, -1, "context is null"));
            return;
        }
        sContext = context.getApplicationContext();
        SharedPreferences prefs = prefs();
        String token = prefs.getString("token", null);
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        SharedPreferences.Editor editor = prefs.edit().putString("token", token).putBoolean("registered", true);
        if (account != null && account.length() > 0) editor.putString("account", account);
        editor.apply();
        if (XGPushConfig.isDebug()) Log.d(TAG, "registered token " + token + " account " + account);
        final String result = token;
        if (callback != null) post(() -> callback.onSuccess(result, 0));
    }

    public static void unregisterPush(Context context) {
        if (context == null) return;
        sContext = context.getApplicationContext();
        prefs().edit().putBoolean("registered", false).remove("account").apply();
        if (XGPushConfig.isDebug()) Log.d(TAG, "unregistered");
    }

    /** The application context of the last registration, or null before any. */
    public static Context getContext() {
        return sContext;
    }

    /** The click that opened this activity, or null when it was not opened from a notification. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null || !intent.hasExtra(EXTRA_CUSTOM_CONTENT)) return null;
        return new XGPushClickedResult(intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
    }

    /** Pairs with onActivityStarted; the stand-in keeps no per-screen statistics, so nothing is left to do. */
    public static void onActivityStoped(Activity activity) {
    }

    private static SharedPreferences prefs() {
        return sContext.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
