/*
 * Request for a course's intro by id, either paged through BaseParams or, with the one-argument
 * constructor, with index and count left at 0.
 */
package com.alnolio.data.network.request.course.params;

public class CourseIntroParams extends BaseParams {
    //课程简介
    public String courseId;

    public CourseIntroParams(int index, int count, String courseId) {
        super(index, count);
        this.courseId = courseId;
    }

    public CourseIntroParams(String courseId) {
        this.courseId = courseId;
    }
}
