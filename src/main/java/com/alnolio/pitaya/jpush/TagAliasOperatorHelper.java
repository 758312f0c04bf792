/*
 * Logs the results of JPush tag, tag-check, alias and mobile-number operations, and retries alias
 * work that failed for a transient reason. One shared instance owns a main-looper Handler. A
 * retriable alias failure posts a task on that Handler, and when the task runs it reads the
 * sign-in caches again and calls JGPushHelper to set or delete the alias.
 */
package com.alnolio.pitaya.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

/**
 * 极光推送别名/标签操作的结果处理. The push receiver hands every alias, tag and mobile-number result
 * here. A result that failed because the push service timed out or was busy is repeated a minute
 * later: the alias is set again for the signed-in user, or removed when nobody is signed in.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";

    /**
     * 极光错误码: 6002 超时, 6014 服务器繁忙; both are worth another try.
     */
    private static final int ERROR_TIMEOUT = 6002;
    private static final int ERROR_BUSY = 6014;
    /**
     * 60 * 1000 milliseconds, one minute; postDelayed takes milliseconds, and the int product fits
     * before widening to long.
     */
    private static final long DELAY_RETRY = 60 * 1000;

    /**
     * Created on first use and never cleared, so the Handler and any queued retry live as long as
     * the process.
     */
    private static TagAliasOperatorHelper sInstance;

    /**
     * Bound to the main looper, so retries run on the UI thread whatever thread delivered the
     * failed result.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private TagAliasOperatorHelper() {
    }

    /**
     * Synchronized on the class, so two first calls at the same moment still create only one
     * instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TagAliasOperatorHelper();
        }
        return sInstance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Error code 0 means success. Tag and tag-check failures are logged and never retried.
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "tags " + jPushMessage.getTags() + " (sequence " + jPushMessage.getSequence() + ")");
        } else {
            Log.e(TAG, "tag operation failed, errorCode " + jPushMessage.getErrorCode());
        }
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "tag " + jPushMessage.getCheckTag() + " bound: " + jPushMessage.getTagCheckStateResult());
        } else {
            Log.e(TAG, "tag check failed, errorCode " + jPushMessage.getErrorCode());
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        int errorCode = jPushMessage.getErrorCode();
        if (errorCode == 0) {
            Log.i(TAG, "alias " + jPushMessage.getAlias() + " (sequence " + jPushMessage.getSequence() + ")");
            return;
        }
        Log.e(TAG, "alias operation failed, errorCode " + errorCode);
        // Only 6002 and 6014 schedule a retry. Any other non-zero code ends after the log line.
        if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_BUSY) {
            // The application context is captured so the delayed task does not keep the caller's
            // context alive for a minute.
            final Context appContext = context.getApplicationContext();
            mHandler.postDelayed(() -> {
                // Sign-in is read when the task runs, not when the failure arrived. If a set fails
                // and the user signs out within the minute, the retry becomes a delete.
                if (isSignedIn()) {
                    JGPushHelper.setAlias(appContext);
                } else {
                    JGPushHelper.removeAlias(appContext);
                }
            }, DELAY_RETRY);
        }
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // Like the tag results, mobile-number results are only logged.
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "mobile number " + jPushMessage.getMobileNumber());
        } else {
            Log.e(TAG, "mobile number operation failed, errorCode " + jPushMessage.getErrorCode());
        }
    }

    /**
     * True when either the personal cache or the company-member cache holds a non-empty username,
     * the same two sources JGPushHelper.setAlias reads.
     */
    private static boolean isSignedIn() {
        return !TextUtils.isEmpty(CurUserInfoCache.username) || !TextUtils.isEmpty(UnicornCurUserInfoCache.username);
    }
}
