package com.alnolio.data.utils;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own (ResUtils, SPUtil,
 * DisplayUtil, the caches). The application calls init once at start-up.
 */
public class GlobalContext {
    private static Context sContext;

    private GlobalContext() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
