/*
 * Holds one timed batch of playback chat messages. clone gives a copy whose list can be changed
 * without touching the original, and toMessageList rebuilds each message for the chat list.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

import java.util.ArrayList;
import java.util.List;

/**
 * 回放中某一时刻的一组聊天消息；msgTime 与回放开始时间加播放秒数对应
 */
public class PlaybackMsg implements Cloneable {
    public String msgType;
    public long msgTime;
    public long msgTimeStamp;
    public List<MessageBean> msgList;

    /**
     * A copy with its own list (the messages themselves are shared).
     */
    @Override
    public PlaybackMsg clone() {
        try {
            PlaybackMsg copy = (PlaybackMsg) super.clone();
            // super.clone copies only the list reference, so a new list is made here; a null list
            // becomes an empty one, so a clone never has a null msgList.
            copy.msgList = msgList == null ? new ArrayList<>() : new ArrayList<>(msgList);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 转为聊天列表数据（回放消息都不是自己发的）
     */
    public List<MessageBean> toMessageList() {
        List<MessageBean> list = new ArrayList<>();
        if (msgList != null) {
            for (MessageBean m : msgList) {
                // Every rebuilt message gets this batch's msgTimeStamp, never a value taken from
                // the source message.
                list.add(new MessageBean(false, m.nickname, m.text, msgTimeStamp));
            }
        }
        return list;
    }
}
