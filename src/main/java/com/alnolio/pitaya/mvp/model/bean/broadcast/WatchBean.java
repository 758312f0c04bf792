/*
 * Response model with two counters, onlineCount and watchCount, as long values.
 */
package com.alnolio.pitaya.mvp.model.bean.broadcast;

/**
 * 直播间在线人数
 */
public class WatchBean {
    public long onlineCount;
    public long watchCount;
}
