package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * An answer with a page of its replies.
 */
public class QueryAnswerBean {
    public Integer total;
    public List<ListBean> list;
    /**
     * The answer the replies belong to.
     */
    public QueryQuestionBean.QuestionBean.TenantQuestionCommentDTOListBean answer;

    public static class ListBean {
        public String id;
        public String memberName;
        public String parentMemberName;
        public String content;
        public String fileUrl;
        public long createTime;
        public boolean approval;
        public boolean isSelf;
    }
}
