/*
 * Indexes a playback's chat packs by timestamp in a static LongSparseArray. Each lookup hands out
 * a clone and removes the entry, so each pack is returned at most once until the cache is filled
 * again.
 */
package com.alnolio.data.cache;

import android.support.v4.util.LongSparseArray;

import com.alnolio.data.network.response.live.PlaybackMsg;
import com.alnolio.data.network.response.live.PlaybackMsgResponse;

/**
 * 进入回放页面，直接加载片段回放消息，并将消息缓存起来
 * 根据进度条调到相应位置时取出初始化时存放的消息进行调用
 */
public final class PlaybackMsgCache {

    private static LongSparseArray<PlaybackMsg> mPlaybackMsgList = new LongSparseArray<>();

    /**
     * 初始化回放数据
     *
     * @param playbackMsgList 回放数据
     */
    public static void initPlaybackMsgCache(PlaybackMsgResponse playbackMsgList) {
        // Entries are added without clearing old ones first. A pack whose timestamp is already
        // present replaces the earlier one, and a null chatMessagePacks list throws.
        for (PlaybackMsg pack:playbackMsgList.chatMessagePacks) {
            mPlaybackMsgList.put(pack.msgTimeStamp,pack);
        }
    }

    /**
     * 根据当前进度条的时间从缓存数据中取出对应的回放数据
     *
     * @param timestamp 当前时间戳
     * @return 直播回顾聊天消息
     */
    public static PlaybackMsg getPlaybackMsg(long timestamp) {
        PlaybackMsg msg = null;
        // Only an exact key matches, so a lookup at 1500 misses a pack stored at 1499. Because the
        // entry is removed, seeking back to the same time returns null.
        if (mPlaybackMsgList.get(timestamp) != null) {
            msg = mPlaybackMsgList.get(timestamp).clone();
            mPlaybackMsgList.remove(timestamp);
        }
        return msg;
    }

    /**
     * 清除Cache
     */
    public static void clearCache() {
        mPlaybackMsgList.clear();
    }
}
