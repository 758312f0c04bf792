package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * One page of the company's public courses.
 */
public class PublicCourseBean {
    public Integer total;
    public List<CourseInfoBean> list;
}
