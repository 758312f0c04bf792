package com.alnolio.pitaya.app.config;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.network.ServiceResultCode;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.handler.ResponseErrorListener;
import timber.log.Timber;

/**
 * Every failed call passes here first: a call refused for want of a valid login signs the user
 * out, through the message that HandleListenerImpl handles.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    /** HandleListenerImpl's HANDLE_MESSAGE. */
    private static final int HANDLE_MESSAGE = 1;

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);
        if (t instanceof ResponseException) {
            ResponseException e = (ResponseException) t;
            if (e.code() == ServiceResultCode.RESULT_NEED_LOGIN || e.code() == 2001 || e.code() == 2002) {
                topLoginDeal(TextUtils.isEmpty(e.message()) ? null : e.message());
            }
        }
    }

    /**
     * Clears the login and tells the user that the session has ended.
     */
    public static void topLoginDeal(Context context) {
        topLoginDeal((String) null);
    }

    private static void topLoginDeal(String content) {
        Message message = new Message();
        message.what = HANDLE_MESSAGE;
        message.obj = content;
        AppManager.getAppManager().post(message);
    }
}
