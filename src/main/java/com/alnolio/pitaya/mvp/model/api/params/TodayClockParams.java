/*
 * Request body whose string flag, not a boolean, chooses between checking in and only querying.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 学习打卡：isStudyToday 为 "1" 时打卡，"0" 时只查询今日打卡情况
 */
public class TodayClockParams {
    public String isStudyToday;

    public TodayClockParams(String isStudyToday) {
        this.isStudyToday = isStudyToday;
    }
}
