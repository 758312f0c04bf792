package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

/**
 * A page of questions of one category (all when null); type 2 keeps the member's collected ones,
 * keyword filters by title.
 */
public class QuestionListParams extends BaseParams {
    public String questionType;
    public int type;
    public String keyword;

    public QuestionListParams(int pageNo, String questionType, int type, String keyword) {
        super(pageNo);
        this.questionType = questionType;
        this.type = type;
        this.keyword = keyword;
    }
}
