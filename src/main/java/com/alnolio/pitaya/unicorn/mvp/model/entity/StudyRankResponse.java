package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * One page of a rank, with the member's own place.
 */
public class StudyRankResponse {
    public StudyHomeBean.RankBean meRank;
    public List<StudyHomeBean.RankBean> rankList;
    public Integer total;
}
