/*
 * Request body for replay chat messages of one group from a start time, plus the isForward flag,
 * all set by one constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 回放消息：群ID与时间段起点（秒）
 */
public class PlaybackMsgParams {
    public String groupId;
    public long zoneStartTime;
    public boolean isForward;

    public PlaybackMsgParams(String groupId, long zoneStartTime, boolean isForward) {
        this.groupId = groupId;
        this.zoneStartTime = zoneStartTime;
        this.isForward = isForward;
    }
}
