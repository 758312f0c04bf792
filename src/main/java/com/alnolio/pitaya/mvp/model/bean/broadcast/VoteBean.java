/*
 * Response model returning both counters of one live room together.
 */
package com.alnolio.pitaya.mvp.model.bean.broadcast;

/**
 * 直播间的投票数与观看数
 */
public class VoteBean {
    public long voteCount;
    public long watchCount;
}
