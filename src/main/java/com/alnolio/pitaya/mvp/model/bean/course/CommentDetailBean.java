/*
 * Reuses the course intro's comment type for the main comment and each reply, so all of them share
 * one shape.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 一条课程评论及其全部回复
 */
public class CommentDetailBean implements Serializable {
    public CourseIntroResponse.CommentBean comment;
    public List<CourseIntroResponse.CommentBean> replyList;
}
