package com.alnolio.data.network.response.course;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.network.response.base.Response;

import java.util.List;

/**
 * MineCourseResponse
 */

public class MineCourseResponse extends Response {

    /**
     * 课程列表
     */
    public List<CourseBean> courseList;
}
