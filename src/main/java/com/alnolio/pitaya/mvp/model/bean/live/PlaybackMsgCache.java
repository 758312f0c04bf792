/*
 * Keeps replay chat messages in a static map keyed by exact msgTime. The map is filled from a
 * response list and drained one message at a time as playback reaches each time.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

import android.support.v4.util.LongSparseArray;

public class PlaybackMsgCache {

    private static LongSparseArray<PlaybackMsg> mPlaybackMsgList = new LongSparseArray<>();

    /**
     * 初始化消息缓存
     */
    public static void initPlaybackMsgCache(PlaybackMsgResponse playbackMessageListResponse) {
        // A later message with the same msgTime replaces the earlier one.
        for (PlaybackMsg msg : playbackMessageListResponse.list) {
            mPlaybackMsgList.put(msg.msgTime, msg);
        }

    }

    /**
     * Matches only the exact millisecond key. It returns a clone and removes the entry, so each
     * message comes out once until the cache is filled again. A missing key gives null.
     */
    public static PlaybackMsg getPlaybackMsg(long positionInMs) {
        if (mPlaybackMsgList.get(positionInMs) != null) {
            PlaybackMsg playbackMessage = mPlaybackMsgList.get(positionInMs).clone();
            mPlaybackMsgList.remove(positionInMs);
            return playbackMessage;
        }
        return null;
    }

    public static void clearCache() {
        mPlaybackMsgList.clear();
    }
}
