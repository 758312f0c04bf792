package com.alnolio.data.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live-course screens that are open (a course intro opened from a live room, the live room
 * itself); each adds itself when it opens and removes itself when it is destroyed.
 */
public class ActivityManager {
    private static final List<Activity> sActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static void addActivity(Activity activity) {
        if (!sActivities.contains(activity)) {
            sActivities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }
}
