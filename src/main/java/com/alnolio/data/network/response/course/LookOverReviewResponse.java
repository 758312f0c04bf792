/*
 * Lists every review of a course: comment id, author avatar, nickname, rating, date and text.
 */
package com.alnolio.data.network.response.course;

import java.util.List;

/**
 * Description :查看全部评价
 */

public class LookOverReviewResponse {
    public List<LookOverListBean> commentList;

    public static class LookOverListBean {

        public String commentId;//评论id
        public String avatar;//头像
        public String nickname;//昵称
        /**
         * The rating arrives as a string, not a number.
         */
        public String rate;//评分
        public String commentDate;//评论时间
        public String content;//评论内容

    }
}
