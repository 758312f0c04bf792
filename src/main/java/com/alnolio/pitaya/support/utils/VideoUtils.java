/*
 * Adjusts playback volume on the music stream and the brightness of one activity's window, one
 * step per call, for player controls. Each audio method fetches the AudioManager anew, so nothing
 * is cached between calls; the only shared value is the brightness step of 0.02.
 */
package com.alnolio.pitaya.support.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.WindowManager;

public class VideoUtils {
    //亮度调节的步数
    private static final float lightValue = 0.02f;

    /**
     * 进行音量调节
     *
     * @param type 调节方式  0减  1加
     */
    public static int setAudioValue(Context mContext, int type) {
        AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Any positive type raises the volume and zero or negative lowers it, by one system step.
        // The flag suppresses sound and vibration feedback, and the returned value is the stream
        // volume read after the change.
        if (type > 0) {
            // 调高声音
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        } else {
            // 调低声音
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 进行亮度调节
     *
     * @param type 调节方式  0减  1加
     */
    public static float setLightValue(Activity mActivity, int type) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        float result = 0F;
        // A screenBrightness below zero means the window follows the system setting, -1 by
        // default. Negating it gives 1, so from -1 a raise yields 1.02, clamped to 1.0, and a
        // lower yields 0.98.
        if (type > 0) {
            // 调高亮度
            result = lp.screenBrightness < 0 ? 0 - lp.screenBrightness + lightValue : lp.screenBrightness + lightValue;
            if (result > 1) {
                result = 1.0F;
            }
        } else {
            // 调低亮度
            result = lp.screenBrightness < 0 ? 0 - lp.screenBrightness - lightValue : lp.screenBrightness - lightValue;
            // Clamped at 0 from below; a window at 0.01 lowered gives -0.01 and becomes 0.
            if (result <= 0) {
                result = 0;
            }
        }
        lp.screenBrightness = result;
        // The changed params only take effect once written back to the window.
        mActivity.getWindow().setAttributes(lp);
        return result;
    }

    /**
     * 取得音量的最大值
     *
     * @param mContext
     * @return
     */
    public static int getStreamMaxVolume(Context mContext) {
        AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 取得当前音量
     *
     * @param mContext
     * @return
     */
    public static int getStreamVolume(Context mContext) {
        AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 设置当前音量
     */
    public static void setStreamVolume(Context mContext, int volume) {
        AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Flags 0 show no volume UI; the value should lie between 0 and getStreamMaxVolume.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }
}
