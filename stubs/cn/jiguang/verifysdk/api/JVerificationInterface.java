/* Stand-in for JVerification one-key login (cn.jiguang.verifysdk), a carrier sign-in service that
 * can't run here: written from this app's callers. It answers that one-key login is unavailable:
 * init reports failure, checkVerifyEnable is false, preLogin and loginAuth call back with failure
 * codes, so the login screen takes its own SMS and password path. No token is ever made. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.util.Log;

public class JVerificationInterface {
    /** Codes the callbacks get: init failed, preLogin failed, loginAuth failed. */
    public static final int CODE_INIT_FAILED = 8004;
    public static final int CODE_PRELOGIN_FAILED = 7001;
    public static final int CODE_LOGIN_FAILED = 6001;
    private static final String UNAVAILABLE = "one-key login is not available here";
    private static final String TAG = "JVerification";

    private static boolean sDebug;
    private static JVerifyUIConfig sUIConfig;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        log("init: " + UNAVAILABLE);
        if (callback != null) callback.onResult(CODE_INIT_FAILED, UNAVAILABLE);
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) listener.onResult(CODE_PRELOGIN_FAILED, UNAVAILABLE);
    }

    /** Kept for the next auth page; none is ever shown here. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        sUIConfig = config;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        log("loginAuth: " + UNAVAILABLE);
        if (listener != null) listener.onResult(CODE_LOGIN_FAILED, UNAVAILABLE, "");
    }

    /** No auth page is ever open, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }

    private static void log(String msg) {
        if (sDebug) Log.d(TAG, msg);
    }
}
