/*
 * Request body holding the one comment id passed to the constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 评论详情及其全部回复：评论id
 */
public class AllCommentParams {
    public String commentId;

    public AllCommentParams(String commentId) {
        this.commentId = commentId;
    }
}
