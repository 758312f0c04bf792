/* Stand-in for the older ImageViewer by liyi (com.liyi.viewer), not served by any registry: written from this app's callers. */
package com.liyi.viewer;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class ImageViewerUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width (x) and height (y) in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
