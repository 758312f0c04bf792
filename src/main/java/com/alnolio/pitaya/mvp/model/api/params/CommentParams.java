/*
 * Request body for acting on one comment; the same constructor serves both a like and a reply, and
 * isApprove chooses between them.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 点赞或回复一条评论：isApprove 1 为点赞，0 为以 content 回复
 */
public class CommentParams {
    public String content;
    public String commentId;
    public int isApprove;

    public CommentParams(String content, String commentId, int isApprove) {
        this.content = content;
        this.commentId = commentId;
        this.isApprove = isApprove;
    }
}
