package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * A reply under an answer (parentId), to the answer itself or to another reply (replyId).
 */
public class CreateAnswerCommentParms {
    public String parentId;
    public String content;
    public String replyId;
    public String identityType;
    public String questionId;

    public CreateAnswerCommentParms(String parentId, String content, String replyId, String identityType, String questionId) {
        this.parentId = parentId;
        this.content = content;
        this.replyId = replyId;
        this.identityType = identityType;
        this.questionId = questionId;
    }
}
