package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * One page of company courses.
 */
public class MainCourseBean {
    public Integer total;
    public List<CourseInfoBean> list;
}
