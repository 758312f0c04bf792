/*
 * Request body for replying to a log comment: the log id, the reply text, the member replied to
 * and the comment being answered.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class WorkLogCommentAnswerParms {

    public String logId;
    public String content;
    public String toMemberId;
    public String commentId;

    public WorkLogCommentAnswerParms(String logId, String content, String toMemberId, String commentId) {
        this.logId = logId;
        this.content = content;
        this.toMemberId = toMemberId;
        this.commentId = commentId;
    }
}
