/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.utils;

import android.content.Context;

/**
 * Small values kept in the app's "config" SharedPreferences.
 */
public final class DataHelper {
    public static final String SP_NAME = "config";

    private DataHelper() {
    }

    public static void setIntergerSF(Context context, String key, int value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
