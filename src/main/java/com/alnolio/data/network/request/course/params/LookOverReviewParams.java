/*
 * Paged request for a lesson's comments, with maxCommentId sent alongside index and count. It does
 * not extend BaseParams, so it declares its own paging fields.
 */
package com.alnolio.data.network.request.course.params;

public class LookOverReviewParams {
    public int count;
    public int index;
    public String lesson;
    public String maxCommentId;

    public LookOverReviewParams(int count, int index, String lesson, String maxCommentId) {
        this.count = count;
        this.index = index;
        this.lesson = lesson;
        this.maxCommentId = maxCommentId;
    }
}
