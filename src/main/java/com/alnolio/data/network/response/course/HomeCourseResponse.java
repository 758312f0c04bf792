/*
 * Wraps a list of courses in the common result-code envelope.
 */
package com.alnolio.data.network.response.course;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.network.response.base.Response;

import java.util.List;

public class HomeCourseResponse extends Response {
    public List<CourseBean> courseList;
}
