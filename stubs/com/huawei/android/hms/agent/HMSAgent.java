/* Stand-in for Huawei HMS push and its HMSAgent (com.huawei.android.hms.agent), a vendor push
 * service that can't run here: written from this app's callers. After init, getToken makes the
 * device's push token once, keeps it in the app's preferences, and hands it to the caller's handler
 * on the main thread; before init it reports NO_INIT. */
package com.huawei.android.hms.agent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.huawei.hms.support.api.push.TokenResult;

import java.util.UUID;

public final class HMSAgent {
    /** Result code of a successful call. */
    public static final int SUCCESS = 0;
    /** Result code when init(Application) was not called first. */
    public static final int NO_INIT = -1000;

    private static Context sContext;

    private HMSAgent() {}

    public static boolean init(Application application) {
        sContext = application;
        return true;
    }

    public static final class Push {
        private Push() {}

        public static void getToken(final GetTokenHandler handler) {
            Context context = sContext;
            final int code;
            final TokenResult result;
            if (context == null) {
                code = NO_INIT;
                result = null;
            } else {
                SharedPreferences prefs = context.getSharedPreferences("hms_push", Context.MODE_PRIVATE);
                String token = prefs.getString("token", null);
                if (token == null) {
                    token = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("token", token).apply();
                }
                code = SUCCESS;
                result = new TokenResult(token);
            }
            if (handler != null) new Handler(Looper.getMainLooper()).post(() -> handler.onResult(code, result));
        }
    }
}
