/*
 * Wraps the course code that identifies a course in lesson lookups, and carries no paging fields.
 */
package com.alnolio.data.network.request.course.params;

public class CourseLessonParams {
    //课程代码 courseId
    public String courseCode;

    public CourseLessonParams(String courseCode) {
        this.courseCode = courseCode;
    }
}
