package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a course's comments, with the course's score.
 */
public class PlatformCourseCommentResponse {
    public String score;
    public int total;
    public List<CommentBean> list;

    public static class CommentBean implements Serializable {
        public String id;
        public String memberId;
        public String memberName;
        public AvatarBean memberAvatar;
        public String content;
        public long createTime;
        public int star;
        public int likeNumber;
        public int commentCount;
        /**
         * The member liked this comment.
         */
        public boolean like;
        /**
         * The member a reply answers.
         */
        public String toName;
        public List<CommentBean> list;
    }

    public static class AvatarBean implements Serializable {
        public String avatarId;
        public String url;
    }
}
