package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * Deletes a comment (or reply) of a company course.
 */
public class PlatformCommentDeleteParms {
    public String commentId;

    public PlatformCommentDeleteParms(String commentId) {
        this.commentId = commentId;
    }
}
