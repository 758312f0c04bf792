/*
 * Watches ACTION_CLOSE_SYSTEM_DIALOGS broadcasts and reads their "reason" extra. "homekey" becomes
 * onHomePressed(), "recentapps" becomes onHomeLongPressed(), and any other reason is ignored.
 * setOnHomePressedListener() is what creates the receiver, so it must be called before
 * startWatch(); without it, startWatch() and stopWatch() do nothing.
 */
package com.alnolio.pitaya.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when the user presses the home key (or long-presses it for the recent
 * apps), as the system announces by closing the system dialogs.
 */
public class HomeListener {

    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    private final Context mContext;
    private final IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private OnHomePressedListener mListener;
    private InnerReceiver mReceiver;

    public HomeListener(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
        // Call this before startWatch and not while watching: each call replaces mReceiver, and
        // stopWatch unregisters only the current one.
        mReceiver = new InnerReceiver();
    }

    public void startWatch() {
        if (mReceiver != null) {
            mContext.registerReceiver(mReceiver, mFilter);
        }
    }

    public void stopWatch() {
        if (mReceiver != null) {
            try {
                // Android throws IllegalArgumentException here when startWatch never registered
                // this receiver.
                mContext.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException notRegistered) {
                // stopWatch without startWatch: nothing to undo
            }
        }
    }

    private class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            // A broadcast without a reason extra, or one that arrives with no listener set, is
            // dropped.
            if (reason == null || mListener == null) {
                return;
            }
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                mListener.onHomePressed();
            } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                mListener.onHomeLongPressed();
            }
        }
    }
}
