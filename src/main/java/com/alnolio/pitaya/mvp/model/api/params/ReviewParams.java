/*
 * Request body shared by comments, replies, likes and course ratings; the five-argument
 * constructor fills the common fields, and the seven-argument one chains to it and adds the
 * rating.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 评论、回复、点赞与评分。type 0 为评论（subjectId 为空时评论课程，否则回复该评论），1 为点赞 subjectId 这条评论。
 */
public class ReviewParams {
    public String subjectType;
    public String subjectId;
    public String content;
    public String courseId;
    public int type;
    /**
     * Neither constructor sets score or questionOpinion, so both stay null unless assigned
     * directly.
     */
    public String score;
    public int level;
    public String questionOpinion;
    public String targetId;

    public ReviewParams(String subjectType, String subjectId, String content, String courseId, int type) {
        this.subjectType = subjectType;
        this.subjectId = subjectId;
        this.content = content;
        this.courseId = courseId;
        this.type = type;
    }

    /**
     * 课程评价：前五项同上，level 为星级（0 为不评分），targetId 为被评价的课程
     */
    public ReviewParams(String subjectType, String subjectId, String content, String courseId, int type, int level, String targetId) {
        // Chaining keeps the first five fields set in one place.
        this(subjectType, subjectId, content, courseId, type);
        this.level = level;
        this.targetId = targetId;
    }
}
