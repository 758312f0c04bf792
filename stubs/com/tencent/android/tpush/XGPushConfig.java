/* Stand-in for Tencent XG push (com.tencent.android.tpush): written from this app's callers. Holds
 * the debug-log switch that XGPushManager reads. */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    private static boolean sDebug;

    public static void enableDebug(Context context, boolean debug) {
        sDebug = debug;
    }

    static boolean isDebug() {
        return sDebug;
    }
}
