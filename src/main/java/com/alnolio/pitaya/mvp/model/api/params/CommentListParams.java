/*
 * Request body for one page of comments, filtered by target type and course id, with all four
 * values set together.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 评论列表：分页，评论对象类型与课程编码
 */
public class CommentListParams {
    public int pageNo;
    public int pageSize;
    public String targetType;
    public String courseId;

    public CommentListParams(int pageNo, int pageSize, String targetType, String courseId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.targetType = targetType;
        this.courseId = courseId;
    }
}
