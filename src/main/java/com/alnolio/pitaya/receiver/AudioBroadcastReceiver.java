/*
 * Receives the five playback action broadcasts (pause, resume, play, previous, next) and forwards
 * each intent unchanged to one listener, which must tell them apart by the intent's action. The
 * action strings match AudioPlayerService's constants, which is how that service's broadcasts
 * reach this receiver. registerReceiver() builds a new filter on each call, and
 * unregisterReceiver() must be given the same Context.
 */
package com.alnolio.pitaya.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Hears the audio player's own play / pause / resume / previous / next broadcasts and passes them
 * to its listener.
 */
public class AudioBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_PAUSE = "com.alnolio.pitaya.pause.music";
    public static final String ACTION_RESUME = "com.alnolio.pitaya.resume.music";
    public static final String ACTION_PLAY = "com.alnolio.pitaya.play.music";
    public static final String ACTION_PRE = "com.alnolio.pitaya.pre.music";
    public static final String ACTION_NEXT = "com.alnolio.pitaya.next.music";

    public interface AudioReceiverListener {
        void onReceive(Context context, Intent intent);
    }

    private final Context mContext;
    /**
     * Replaced by each set call; while it is null, incoming broadcasts are dropped.
     */
    private AudioReceiverListener mListener;

    public AudioBroadcastReceiver(Context context) {
        mContext = context;
    }

    public void setAudioReceiverListener(AudioReceiverListener listener) {
        mListener = listener;
    }

    public void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PAUSE);
        filter.addAction(ACTION_RESUME);
        filter.addAction(ACTION_PLAY);
        filter.addAction(ACTION_PRE);
        filter.addAction(ACTION_NEXT);
        context.registerReceiver(this, filter);
    }

    public void unregisterReceiver(Context context) {
        // Must follow registerReceiver on the same Context, since Android throws
        // IllegalArgumentException for a receiver that is not registered there.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener != null) {
            mListener.onReceive(context, intent);
        }
    }
}
