package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * A question with a page of its answers; total counts all the answers.
 */
public class QueryQuestionBean {
    public Integer total;
    public QuestionBean question;

    public static class QuestionBean {
        public String questionId;
        public String title;
        public String content;
        public String memberName;
        public String fileUrl;
        public Long createTime;
        public int likeNumber;
        public int commentCount;
        public boolean approval;
        /**
         * 1: the member collected the question.
         */
        public int isCollect;
        /**
         * The member asked it (and may delete it).
         */
        public boolean isSelf;
        public List<TenantQuestionCommentDTOListBean> tenantQuestionCommentDTOList;

        public static class TenantQuestionCommentDTOListBean {
            public String id;
            public String memberName;
            public String content;
            public String fileUrl;
            public Long createTime;
            public int likeNumber;
            public int commentCount;
            public boolean approval;
            public boolean isSelf;
        }
    }
}
