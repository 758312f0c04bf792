/*
 * Single-field result returned by the like and reply calls.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * 点赞或回复评论的结果：回复（或被点赞评论）的id
 */
public class CommentResponse {
    public String answerId;
}
