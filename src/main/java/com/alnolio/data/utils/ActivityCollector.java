package com.alnolio.data.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities of the old screens (added in onCreate, removed in onDestroy), so that a
 * role change or logout can close them all.
 */
public class ActivityCollector {
    private static final List<Activity> sActivities = new ArrayList<>();

    private ActivityCollector() {
    }

    public static void addActivity(Activity activity) {
        if (!sActivities.contains(activity)) {
            sActivities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /** Finishes every collected activity that is not finishing yet. */
    public static void finishAll() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivities.clear();
    }
}
