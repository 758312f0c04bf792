/*
 * Request parameters for commenting on a company course or replying to a comment. The two
 * constructors share one path: the longer one builds on the shorter one.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * A comment on a company course (hierarchy 0, with its score) or a reply to one (hierarchy 1,
 * commentId naming the comment answered).
 */
public class PlatformCommentParms {
    public String courseId;
    public int hierarchy;
    public int commentTotalScore;
    public String commentContent;
    public int commentType;
    public String commentId;
    public String ext1;
    public String ext2;

    /**
     * Builds a plain comment; commentId, ext1 and ext2 are left null.
     */
    public PlatformCommentParms(String courseId, int hierarchy, int commentTotalScore, String commentContent, int commentType) {
        this.courseId = courseId;
        this.hierarchy = hierarchy;
        this.commentTotalScore = commentTotalScore;
        this.commentContent = commentContent;
        this.commentType = commentType;
    }

    /**
     * Chains to the five-argument constructor first, so the common fields are set one way. It then
     * adds commentId and the two ext values, which the shorter form leaves null.
     */
    public PlatformCommentParms(String courseId, int hierarchy, int commentTotalScore, String commentContent, int commentType,
                                String commentId, String ext1, String ext2) {
        this(courseId, hierarchy, commentTotalScore, commentContent, commentType);
        this.commentId = commentId;
        this.ext1 = ext1;
        this.ext2 = ext2;
    }
}
