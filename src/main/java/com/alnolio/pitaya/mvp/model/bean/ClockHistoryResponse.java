/*
 * Response model for check-in history, where list holds one entry per day and total is the count
 * reported with it.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.util.List;

/**
 * 打卡记录：打过卡的日子及当天的学习时长
 */
public class ClockHistoryResponse {
    public List<ClockBean> list;
    public int total;

    public static class ClockBean {
        /** 日期，yyyy-MM-dd */
        public String day;
        /** 当天学习时长（秒） */
        public int duration;
        public boolean punched;
        /** 打卡时间，毫秒 */
        public long time;
    }
}
