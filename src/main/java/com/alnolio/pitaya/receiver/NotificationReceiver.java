/*
 * Receives the four notification button broadcasts (play, pause, next, previous) and forwards each
 * intent unchanged to one listener, which tells them apart by the action. These action strings
 * differ from AudioBroadcastReceiver's, so the two receivers can be registered side by side
 * without getting each other's broadcasts. Registering and unregistering go through the Context
 * the caller passes, which must be the same for both calls.
 */
package com.alnolio.pitaya.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Hears the buttons of the audio notification (play, pause, previous, next) and passes them to
 * its listener.
 */
public class NotificationReceiver extends BroadcastReceiver {

    public static final String NOTIFIATION_APP_PLAYMUSIC = "com.alnolio.pitaya.notification.play";
    public static final String NOTIFIATION_APP_PAUSEMUSIC = "com.alnolio.pitaya.notification.pause";
    public static final String NOTIFIATION_APP_NEXTMUSIC = "com.alnolio.pitaya.notification.next";
    public static final String NOTIFIATION_APP_PREMUSIC = "com.alnolio.pitaya.notification.pre";

    public interface NotificationReceiverListener {
        void onReceive(Context context, Intent intent);
    }

    private final Context mContext;
    private NotificationReceiverListener mListener;

    public NotificationReceiver(Context context) {
        mContext = context;
    }

    public void setNotificationReceiverListener(NotificationReceiverListener listener) {
        // A null listener drops incoming broadcasts; a later call replaces the listener.
        mListener = listener;
    }

    public void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(NOTIFIATION_APP_PLAYMUSIC);
        filter.addAction(NOTIFIATION_APP_PAUSEMUSIC);
        filter.addAction(NOTIFIATION_APP_NEXTMUSIC);
        filter.addAction(NOTIFIATION_APP_PREMUSIC);
        context.registerReceiver(this, filter);
    }

    public void unregisterReceiver(Context context) {
        // Android throws IllegalArgumentException if this receiver was not registered on that
        // context.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener != null) {
            mListener.onReceive(context, intent);
        }
    }
}
