package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * A question with its answers.
 */
public class QueryQuestionBean {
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
        }
    }
}
