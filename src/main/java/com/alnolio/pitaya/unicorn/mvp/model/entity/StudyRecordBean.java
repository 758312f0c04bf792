package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * Courses studied today and before.
 */
public class StudyRecordBean {
    public List<CourseInfoBean> todayStudyList;
    public List<CourseInfoBean> moreStudyList;
}
