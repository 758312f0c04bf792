/*
 * Serializable teacher entry; isMain is a string flag, so compare it by value.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;

public class TeacherInfoBean implements Serializable {

    public String teacherName;
    public String teacherId;
    public String avatar;

    /**
     * 是否主讲老师
     */
    public String isMain;
    public String courseTeacherRId;
}
