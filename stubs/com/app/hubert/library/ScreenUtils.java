/* Stand-in for NewbieGuide 1.x (com.app.hubert.library), not served by any registry: written from this app's callers. It runs on the 2.x stand-in (com.app.hubert.guide) with one page. */
package com.app.hubert.library;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
