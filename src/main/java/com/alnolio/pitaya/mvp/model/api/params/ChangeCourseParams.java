/*
 * Request body shared by two requests, told apart by which fields the chosen constructor fills.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 线下课调课（班级、原课程、新课程）与复训申请（班级、原课程、备注、学员姓名）
 */
public class ChangeCourseParams {
    public String classId;
    public String orignalCourseId;
    public String courseId;
    public String memo;
    public String studentName;

    /**
     * Course change: memo and studentName stay null with this constructor.
     */
    public ChangeCourseParams(String classId, String orignalCourseId, String courseId) {
        this.classId = classId;
        this.orignalCourseId = orignalCourseId;
        this.courseId = courseId;
    }

    /**
     * Retraining request: courseId stays null with this constructor.
     */
    public ChangeCourseParams(String classId, String orignalCourseId, String memo, String studentName) {
        this.classId = classId;
        this.orignalCourseId = orignalCourseId;
        this.memo = memo;
        this.studentName = studentName;
    }
}
