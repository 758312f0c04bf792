package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseAvatarBean;

import java.util.List;

/**
 * Comments of a micro course (a page of them, or one with its replies).
 */
public class MicroCommentBean {
    public Integer total;
    public List<ListBean> list;

    public static class ListBean {
        public String commentId;
        public String parentId;
        public String content;
        public long createTime;
        public MemberInfoBean memberInfo;
        public MemberInfoBean byMemberInfo;
        public CommentApproveInfoBean commentApproveInfo;
        public List<ListBean> subCommentList;
    }

    public static class MemberInfoBean {
        public String memberId;
        public String memberName;
        public CourseAvatarBean avatar;
    }

    public static class CommentApproveInfoBean {
        public int approvedCount;
        /**
         * 1: the member approved it.
         */
        public int isApproved;
    }
}
