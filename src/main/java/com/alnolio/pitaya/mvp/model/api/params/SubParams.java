/*
 * Request body for booking a new session of an offline course, carrying the retraining id, the
 * course, the student's contact details and a remark, all seven set in one constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 预约新一期线下课：复训id、课程、学员信息与备注
 */
public class SubParams {
    public String retrainingId;
    public String courseId;
    public String studentName;
    public String phone;
    public String wechat;
    public String email;
    public String remark;

    public SubParams(String retrainingId, String courseId, String studentName, String phone, String wechat, String email, String remark) {
        this.retrainingId = retrainingId;
        this.courseId = courseId;
        this.studentName = studentName;
        this.phone = phone;
        this.wechat = wechat;
        this.email = email;
        this.remark = remark;
    }
}
