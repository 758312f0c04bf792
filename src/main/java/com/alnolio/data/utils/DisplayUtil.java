package com.alnolio.data.utils;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DisplayUtil {
    private DisplayUtil() {
    }

    /** dp to px with the application's screen density, rounded to the nearest pixel. */
    public static int dip2px(float dpValue) {
        return dip2px(GlobalContext.getContext(), dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
