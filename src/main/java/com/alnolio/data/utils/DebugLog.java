/*
 * Wraps the Logger library behind static methods that each pass a message through only when
 * mIsDebugMode is set. init configures the shared Logger once, with the fixed tag and full log
 * level. Because the flag is a compile-time false constant, every logging call here is a no-op.
 */
package com.alnolio.data.utils;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseError;

/**
 * 日志打印
 * <p/>
 * 非Debug模式下,不打印任何日志
 */
public final class DebugLog {

    /**
     * A constant, so the checks below are fixed when the code is built; switching logging on means
     * changing this value.
     */
    public static final boolean mIsDebugMode = false;
    private static final String TAG = "pitaya-debug-log";

    public static void init() {
        // Shows two stack-trace method lines per entry; must run before the logging calls for the
        // tag to apply.
        Logger.init(TAG)
                .methodCount(2)
                .logLevel(LogLevel.FULL);
    }

    public static void e(String msg) {
        if (mIsDebugMode)
            Logger.e(msg);
    }

    public static void w(String msg) {
        if (mIsDebugMode)
            Logger.w(msg);
    }

    public static void i(String msg) {
        if (mIsDebugMode)
            Logger.i(msg);
    }

    public static void d(String msg) {
        if (mIsDebugMode)
            Logger.d(msg);
    }

    public static void v(String msg) {
        if (mIsDebugMode)
            Logger.v(msg);
    }

    public static void json(String json) {
        if (mIsDebugMode)
            Logger.json(json);
    }


    public static void d(String tag, ResponseError error) {
    }

    public static void d(int errorCode, String msg) {
    }
}
