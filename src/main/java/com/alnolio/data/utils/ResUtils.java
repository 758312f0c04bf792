/*
 * Looks up strings, colors and color lists by id against the application context held by
 * GlobalContext. It works only after GlobalContext.init has run; before that, each call throws
 * NullPointerException. Colors go through ContextCompat, which also works on older API levels.
 */
package com.alnolio.data.utils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;

/**
 * Resource look-ups through the application context held by GlobalContext.
 */
public class ResUtils {
    private ResUtils() {
    }

    public static Resources getResources() {
        return GlobalContext.getContext().getResources();
    }

    public static String getString(int resId) {
        return GlobalContext.getContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return GlobalContext.getContext().getString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(GlobalContext.getContext(), resId);
    }

    public static ColorStateList getColorStateList(int resId) {
        return ContextCompat.getColorStateList(GlobalContext.getContext(), resId);
    }
}
