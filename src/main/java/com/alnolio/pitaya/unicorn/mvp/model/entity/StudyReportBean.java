/*
 * Flat holder of the member's study totals. Each number is a boxed Integer, so any the response
 * leaves out stays null.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * The member's study figures.
 */
public class StudyReportBean {
    public Integer totalStudyTime;
    public List<StudyHomeBean.TimeBean> totalStudyTimeDetail;
    public Integer weekStudyTime;
    public Integer courseCount;
    public Integer completeCount;
    public Integer score;
    public Integer studyDays;
}
