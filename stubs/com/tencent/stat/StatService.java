/* Stand-in for Tencent MTA analytics (com.tencent.stat), a vendor statistics service that can't run
 * here: written from this app's callers. It counts page visits and their time in memory (the
 * numbers are logged when StatConfig's debug switch is on); nothing is sent anywhere. */
package com.tencent.stat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class StatService {
    private static final String TAG = "MtaStat";
    private static Context sContext;
    private static boolean sStarted;
    private static final Map<String, Long> sPageStart = new HashMap<>();
    private static final Map<String, Integer> sPageVisits = new HashMap<>();
    private static final Map<String, Long> sPageMillis = new HashMap<>();

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Every activity's resume and pause are counted as page visits. */
    public static void registerActivityLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) { onResume(activity); }
            @Override public void onActivityPaused(Activity activity) { onPause(activity); }
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    /** Needs a context and an app key, given here or as the manifest's TA_APPKEY meta-data. */
    public static boolean startStatService(Context context, String appKey, String sdkVersion) throws MtaSDkException {
        if (context == null) throw new MtaSDkException("context is null");
        sContext = context.getApplicationContext();
        if (appKey != null) StatConfig.setAppKey(appKey);
        if (StatConfig.getAppKey(context) == null) throw new MtaSDkException("no app key: set TA_APPKEY in the manifest");
        sStarted = true;
        return true;
    }

    public static void onResume(Context context) {
        synchronized (sPageStart) {
            sPageStart.put(page(context), SystemClock.elapsedRealtime());
        }
    }

    public static void onPause(Context context) {
        String page = page(context);
        synchronized (sPageStart) {
            Long start = sPageStart.remove(page);
            if (start == null) return;
            long millis = SystemClock.elapsedRealtime() - start;
            Integer visits = sPageVisits.get(page);
            Long total = sPageMillis.get(page);
            sPageVisits.put(page, visits == null ? 1 : visits + 1);
            sPageMillis.put(page, total == null ? millis : total + millis);
            if (StatConfig.isDebugEnable()) {
                Log.d(TAG, page + ": visit " + sPageVisits.get(page) + ", " + millis + " ms"
                        + (sStarted ? "" : " (service not started)"));
            }
        }
    }

    private static String page(Context context) {
        return context.getClass().getName();
    }
}
