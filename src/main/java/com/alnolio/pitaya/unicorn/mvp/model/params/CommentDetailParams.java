package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * One comment with its replies.
 */
public class CommentDetailParams {
    public String targetId;

    public CommentDetailParams(String targetId) {
        this.targetId = targetId;
    }
}
