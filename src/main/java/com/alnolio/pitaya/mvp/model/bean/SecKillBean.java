/*
 * Response model for one page of flash-sale courses, reusing the home page course item type.
 */
package com.alnolio.pitaya.mvp.model.bean;

import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.util.List;

/**
 * 秒杀课程的一页
 */
public class SecKillBean {
    public List<HomeCourseBean.CourseBean> rows;
    public int total;
}
