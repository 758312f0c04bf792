/*
 * Response model whose figures all sit in the nested studyPunchPreview object; surpass is text
 * with a percent sign, so it must be stripped before parsing as a number.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

/**
 * 学习打卡的结果与统计
 */
public class ClockResponse {
    public StudyPunchPreviewBean studyPunchPreview;

    public static class StudyPunchPreviewBean {
        /** 0未打卡,1已打卡 */
        public int todayIsPunch;
        /** 今日学习（分钟） */
        public int todayStudyTime;
        /** 累计打卡天数 */
        public int totalPunchDay;
        /** 累计学习天数 */
        public int totalStudyDay;
        /** 累计学习时长（分钟） */
        public int totalStudyTime;
        /** 超过的学员比例，如 "60%" */
        public String surpass;
    }
}
