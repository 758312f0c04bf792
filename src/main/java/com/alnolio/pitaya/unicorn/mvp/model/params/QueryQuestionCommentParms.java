package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

/**
 * A page of a question's answers (by questionId), or of one answer's replies (by answerId).
 */
public class QueryQuestionCommentParms extends BaseParams {
    public String questionId;
    public String answerId;
    public int questionSort;

    public QueryQuestionCommentParms(int pageNo, String questionId, int questionSort) {
        super(pageNo);
        this.questionId = questionId;
        this.questionSort = questionSort;
    }

    public QueryQuestionCommentParms(int pageNo, String answerId, int questionSort, String questionId, String replyUserId) {
        super(pageNo);
        this.answerId = answerId;
        this.questionSort = questionSort;
        this.questionId = questionId;
    }
}
