package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * The exams bound to a course.
 */
public class CourseTestBean {
    public List<CourseSourceBean.ExamBean> list;
}
