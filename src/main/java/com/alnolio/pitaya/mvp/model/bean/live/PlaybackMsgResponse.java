/*
 * Plain response holder for one span of playback message batches, with two scalar fields beside
 * them.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

import java.util.List;

/**
 * 一段时间内的回放消息；nextZoneTime 为下一段的起点
 */
public class PlaybackMsgResponse {
    public boolean isFinish;
    public long nextZoneTime;
    public List<PlaybackMsg> list;
}
