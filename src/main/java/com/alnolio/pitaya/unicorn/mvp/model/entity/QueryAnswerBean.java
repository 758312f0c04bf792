package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * Replies to an answer.
 */
public class QueryAnswerBean {
    public Integer total;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String memberName;
        public String parentMemberName;
        public String content;
        public String fileUrl;
        public long createTime;
        public boolean approval;
    }
}
