/*
 * Response model for one page of the ranking, with total and an isEnd flag.
 */
package com.alnolio.pitaya.mvp.model.bean.broadcast;

import java.util.List;

/**
 * 主播票数排行（分页）
 */
public class AllRankBean {
    public List<BroadcastTeacherDetail> list;
    public int total;
    public int isEnd;
}
