/*
 * Request body carrying the course code whose details are requested.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

/**
 * 课程详情请求参数：课程编码
 */
public class CourseIntroParams {

    public String courseCode;

    public CourseIntroParams(String courseCode) {
        this.courseCode = courseCode;
    }
}
