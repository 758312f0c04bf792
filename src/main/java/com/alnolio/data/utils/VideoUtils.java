package com.alnolio.data.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.WindowManager;

/**
 * Volume and brightness for the players' gestures (music stream, window brightness).
 */
public class VideoUtils {
    /** Brightness change per gesture step. */
    private static final float LIGHT_STEP = 0.02f;

    private VideoUtils() {
    }

    /** Raises the music volume one step for type > 0, lowers it otherwise; returns the new volume. */
    public static int setAudioValue(Context context, int type) {
        AudioManager am = audioManager(context);
        am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                type > 0 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        return am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Moves the window brightness one step up for type > 0, down otherwise, kept within 0..1;
     * returns the new brightness.
     */
    public static float setLightValue(Activity activity, int type) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // A negative brightness means "system default"; start from its absolute value.
        float current = Math.abs(lp.screenBrightness);
        float result = type > 0 ? current + LIGHT_STEP : current - LIGHT_STEP;
        result = Math.max(0f, Math.min(1f, result));
        lp.screenBrightness = result;
        activity.getWindow().setAttributes(lp);
        return result;
    }

    public static int getStreamMaxVolume(Context context) {
        return audioManager(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getStreamVolume(Context context) {
        return audioManager(context).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setStreamVolume(Context context, int volume) {
        audioManager(context).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    private static AudioManager audioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
