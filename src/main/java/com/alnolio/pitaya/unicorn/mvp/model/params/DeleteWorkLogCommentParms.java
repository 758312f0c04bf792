/*
 * Request body carrying the id of one work-log comment to delete.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class DeleteWorkLogCommentParms {
    public String commentId;

    public DeleteWorkLogCommentParms(String commentId) {
        this.commentId = commentId;
    }
}
