/*
 * Remembers where a live playback was left, keyed by lesson id. Each PlaybackInfoBean is stored as
 * JSON under its lesson id in one SharedPreferences file, so a lesson has at most one saved record
 * and a new save replaces the old. initCache must run before any other method, because each of
 * them reads the static context.
 */
package com.alnolio.pitaya.mvp.model.api.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;
import com.alnolio.data.utils.JSONHelper;

public class PlaybackRememberInfoCache {

    private static final String CONFIG_PLAYBACK = "CONFIG_PLAYBACK";


    private static Context mContext;

    public static void initCache(Context context) {
        // Stored as given; every later call dereferences it.
        mContext = context;
    }


    /**
     * 将直播回放播放信息放入本地
     *
     * @param lessonId         课程id
     * @param playbackInfoBean 播放信息
     */
    public static void playBackInfoToDisk(String lessonId, PlaybackInfoBean playbackInfoBean) {
        // 将播放信息转为json
        String playBackInfoStr = JSONHelper.toJson(playbackInfoBean);
        SharedPreferences userPref = mContext.getSharedPreferences(CONFIG_PLAYBACK, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but a load in the same process already sees the
        // new value.
        userPref.edit().putString(lessonId, playBackInfoStr).apply();
    }

    /**
     * 从本地加载指定的直播回放信息
     *
     * @param lessonId 课程id
     * @return 播放信息
     */
    public static PlaybackInfoBean loadInfoFromDisk(String lessonId) {
        String info = mContext.getSharedPreferences(CONFIG_PLAYBACK, Context.MODE_PRIVATE).getString(lessonId,
                null);
        // A missing key gives null, and an empty stored string is treated the same, so a lesson
        // never saved yields null.
        if (!TextUtils.isEmpty(info)) {
            return JSONHelper.parseObject(info, PlaybackInfoBean.class);
        }
        return null;
    }


    /**
     * 直播当前是否播放过
     *
     * @param lessonId 课程id
     * @return 布尔值
     */
    public static boolean isPlayed(String lessonId) {
        // True once anything was saved for the lesson, whatever its progress.
        return mContext.getSharedPreferences(CONFIG_PLAYBACK, Context.MODE_PRIVATE).contains(lessonId);
    }

    /**
     * 清除sharedPreferences
     */
    public static void clear() {
        // Drops the saved records of every lesson at once.
        mContext.getSharedPreferences(CONFIG_PLAYBACK, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
