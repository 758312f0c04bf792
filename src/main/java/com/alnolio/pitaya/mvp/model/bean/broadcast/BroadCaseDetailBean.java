/*
 * Response model for a live room; the three STATE constants are the values broadcastType takes,
 * and the bean implements Serializable together with its nested Anchor, so the whole object can go
 * into a Bundle or Intent.
 */
package com.alnolio.pitaya.mvp.model.bean.broadcast;

import java.io.Serializable;

/**
 * 直播间详情：名称、主播、状态、播放地址、时间（秒）、人数与聊天室
 */
public class BroadCaseDetailBean implements Serializable {
    public static final String STATE_NOT_START = "LIVE_NOT_START";
    public static final String STATE_LIVE = "LIVE";
    public static final String STATE_PLAYBACK = "PLAYBACK";

    public String id;
    public String name;
    public String courseName;
    public String cover;
    public String teacherName;
    public String liveType;
    /**
     * LIVE_NOT_START, LIVE or PLAYBACK
     */
    public String broadcastType;
    /**
     * 播放地址
     */
    public String videoId;
    public long startTime;
    public long endTime;
    public long watchCount;
    public long voteCount;
    public String countingInfo;
    public String chatGroupId;
    /**
     * Anchor must stay Serializable, or serializing the outer bean fails whenever this field is
     * set.
     */
    public Anchor anchor;

    /**
     * 主播
     */
    public static class Anchor implements Serializable {
        public String id;
        public String name;
        public String title;
        public String avatarCover;
    }
}
