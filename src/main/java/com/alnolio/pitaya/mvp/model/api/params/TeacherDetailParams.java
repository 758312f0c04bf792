/*
 * Paging goes to BaseParams, and teacherId picks whose courses are paged.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 讲师详情：讲师 id 与课程分页
 */
public class TeacherDetailParams extends BaseParams {
    public String teacherId;

    public TeacherDetailParams(int pageNo, int pageSize, String teacherId) {
        super(pageNo, pageSize);
        this.teacherId = teacherId;
    }
}
