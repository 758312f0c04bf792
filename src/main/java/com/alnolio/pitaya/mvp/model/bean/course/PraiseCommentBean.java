package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

/**
 * 收到的点赞 / 收到的评论回复。base* fields describe the other side: who liked, or the comment
 * that was replied to.
 */
public class PraiseCommentBean {
    public List<ListBean> list;
    public int total;

    public static class ListBean {
        public String id;
        public String content;
        public String nickname;
        public String userAvatar;
        public String commentTimeShow;
        /** 时间，毫秒 */
        public long createTime;
        public String baseNickname;
        public String baseUserAvatar;
        public String baseContent;
        public HomeCourseBean.CourseBean course;
    }
}
