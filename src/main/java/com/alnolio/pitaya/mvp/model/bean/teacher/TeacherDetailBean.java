/*
 * Teacher profile fields plus a list of courses that reuses the nested CourseBean type of
 * HomeCourseBean.
 */
package com.alnolio.pitaya.mvp.model.bean.teacher;

import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.util.List;

/**
 * 讲师详情与他的一页课程
 */
public class TeacherDetailBean {
    public String teacherId;
    public String teacherName;
    public String teacherTitle;
    public String teacherAvatar;
    public String introduction;
    public List<HomeCourseBean.CourseBean> courseList;
}
