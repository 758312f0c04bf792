/*
 * Request parameter carrying the code of the course whose introduction is requested.
 */
package com.alnolio.pitaya.clerk.mvp.model.params;

public class CourseIntroParams {

    public String courseCode;

    public CourseIntroParams( String courseCode){
        this.courseCode = courseCode;
    }
}
