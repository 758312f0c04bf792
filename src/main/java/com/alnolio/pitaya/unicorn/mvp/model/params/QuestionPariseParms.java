package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * A like (or collect) of a comment or question; type tells which, where the endpoint needs it.
 */
public class QuestionPariseParms {
    public String commentId;
    public String type;

    public QuestionPariseParms(String commentId) {
        this.commentId = commentId;
    }

    public QuestionPariseParms(String commentId, String type) {
        this.commentId = commentId;
        this.type = type;
    }

    public QuestionPariseParms(String commentId, int type) {
        this.commentId = commentId;
        this.type = String.valueOf(type);
    }
}
