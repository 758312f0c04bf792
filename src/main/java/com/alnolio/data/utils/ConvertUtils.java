/*
 * Converts dp to pixels using the display metrics of the given context and keeps the fraction for
 * sub-pixel sizes.
 */
package com.alnolio.data.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversion.
 */
public class ConvertUtils {
    private ConvertUtils() {
    }

    /** dp to px, unrounded. */
    public static float dp2pxFloat(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
