package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * An answer to a question, with an optional picture.
 */
public class CreateQuestionCommentParms {
    public String questionId;
    public String content;
    public String fileUrl;

    public CreateQuestionCommentParms(String questionId, String content, String fileUrl) {
        this.questionId = questionId;
        this.content = content;
        this.fileUrl = fileUrl;
    }
}
