/*
 * Request parameters for comment actions, with paging fields inherited for listing comments.
 */
package com.alnolio.data.network.request.course.params;

public class CommentParams extends BaseParams {
    //要评论的课程id；点赞评论为讲义id
    public String commentId;
    //点赞是评论内容为： " "
    public String content;
    //0-取消点赞，1-点赞  取消点赞时 content传：""
    public int isApprove;

    /**
     * Listing form, in which content stays null and isApprove stays 0.
     */
    public CommentParams(int index, int count, String commentId) {
        super(index, count);
        this.commentId = commentId;
    }

    /**
     * This form calls the no-arg BaseParams constructor, so index and count stay 0.
     */
    public CommentParams(String content, String commentId, int isApprove) {
        this.content = content;
        this.commentId = commentId;
        this.isApprove = isApprove;
    }
}
