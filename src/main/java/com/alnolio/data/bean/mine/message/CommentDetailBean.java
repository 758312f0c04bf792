/*
 * Holds one comment and the replies under it as two separate parts. commentInfo describes the
 * comment: its course, author, text, time and praise state. replyInfoList holds each reply in the
 * order it was set. Each reply shows through isReplyComment whether it answers the comment or
 * another reply, and in the second case replyNickname names the author it answers. The beans only
 * store values, so praise counts and flags are not kept in step by anything here.
 */
package com.alnolio.data.bean.mine.message;

import java.util.List;

/**
 * A comment on a lesson with all the replies to it.
 */
public class CommentDetailBean {

    /**
     * Null until set; the comment is kept apart from its replies rather than holding them.
     */
    private CommentInfoBean commentInfo;
    /**
     * Replies are stored flat, not as a tree; nesting is shown only by isReplyComment and
     * replyNickname on each item.
     */
    private List<ReplyInfoListBean> replyInfoList;

    public CommentInfoBean getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentInfoBean commentInfo) {
        this.commentInfo = commentInfo;
    }

    public List<ReplyInfoListBean> getReplyInfoList() {
        return replyInfoList;
    }

    public void setReplyInfoList(List<ReplyInfoListBean> replyInfoList) {
        this.replyInfoList = replyInfoList;
    }

    /**
     * isApprove: 1 when the current user praised the comment.
     */
    public static class CommentInfoBean {
        private String courseId;
        private String courseName;
        private String nickname;
        private String avatar;
        private String content;
        /**
         * A String, so any time formatting happens before it is set; nothing here parses or
         * compares it.
         */
        private String onTimeShow;
        /**
         * approveCount and isApprove are separate ints that default to 0, and no code here keeps
         * them in step; e.g. setting isApprove to 1 leaves approveCount unchanged, so a caller
         * toggling praise must adjust both.
         */
        private int approveCount;
        private int isApprove;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOnTimeShow() {
            return onTimeShow;
        }

        public void setOnTimeShow(String onTimeShow) {
            this.onTimeShow = onTimeShow;
        }

        public int getApproveCount() {
            return approveCount;
        }

        public void setApproveCount(int approveCount) {
            this.approveCount = approveCount;
        }

        public int getIsApprove() {
            return isApprove;
        }

        public void setIsApprove(int isApprove) {
            this.isApprove = isApprove;
        }
    }

    /**
     * isReplyComment: 0 when the reply answers another reply (replyNickname is then that
     * reply's author), 1 when it answers the comment itself.
     */
    public static class ReplyInfoListBean {
        /**
         * Identifies this reply; CommentInfoBean has no id field of its own, so this bean carries
         * ids only for replies.
         */
        private String replyId;
        private String userId;
        private String nickname;
        private String avatar;
        private String content;
        private String onTimeShow;
        /**
         * Read it together with isReplyComment: showing it for a reply whose flag is 1 would name
         * the wrong target.
         */
        private String replyNickname;
        /**
         * Defaults to 0 when never set, which is the "answers another reply" case, so a reply
         * built without setting this flag reads as a reply to a reply.
         */
        private int isReplyComment;

        public String getReplyId() {
            return replyId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        /**
         * The author of the reply.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOnTimeShow() {
            return onTimeShow;
        }

        public void setOnTimeShow(String onTimeShow) {
            this.onTimeShow = onTimeShow;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public void setReplyNickname(String replyNickname) {
            this.replyNickname = replyNickname;
        }

        public int getIsReplyComment() {
            return isReplyComment;
        }

        public void setIsReplyComment(int isReplyComment) {
            this.isReplyComment = isReplyComment;
        }
    }
}
