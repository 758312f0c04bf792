package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * Courses of a position.
 */
public class MapCourseBean {
    public List<CourseInfoBean> list;
}
