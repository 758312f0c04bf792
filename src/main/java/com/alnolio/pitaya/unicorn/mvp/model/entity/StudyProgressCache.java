/*
 * Stores study progress for one member through LitePal, tied to course, lesson, resource and
 * sub-resource ids. Extending LitePalSupport gives it save and query operations over its private
 * fields, which other code reaches only through getters and setters. toString lists all eight
 * fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * Primitive int fields persist as 0 when never set, so a stored 0 cannot be told apart from an
 * unset value.
 */
public class StudyProgressCache extends LitePalSupport {

    /**
     * 课时学习时长
     */
    private int duration;
    /**
     * 会员id
     */
    private String memberId;
    /**
     * 认领课程
     */
    private String courseId;
    /**
     * 微课 lessonId
     */
    private String lessonId;
    /**
     * 资源 resourceId
     */
    private String resourceId;
    /**
     * 子资源id （轮播图）
     */
    private String partResourceId;

    /**
     * PDF/VIDEO/AUDIO 播放进度
     */
    private int startProgress;

    /**
     * PDF/PPT/图片总页数
     */
    private int totalProgress;

    public String getPartResourceId() {
        return partResourceId;
    }

    public void setPartResourceId(String partResourceId) {
        this.partResourceId = partResourceId;
    }

    /**
     * Each accessor reads or writes its private field directly, with no validation or conversion.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public int getStartProgress() {
        return startProgress;
    }

    /**
     * Stored as given; read it together with totalProgress, e.g. startProgress 3 with
     * totalProgress 10 is position 3 of 10.
     */
    public void setStartProgress(int startProgress) {
        this.startProgress = startProgress;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    /**
     * Prints all eight fields in a fixed order that differs from declaration order, with string
     * values quoted.
     */
    @Override
    public String toString() {
        return "StudyProgressCache{" +
                "duration=" + duration +
                ", memberId='" + memberId + '\'' +
                ", lessonId='" + lessonId + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", partResourceId='" + partResourceId + '\'' +
                ", startProgress=" + startProgress +
                ", courseId='" + courseId + '\'' +
                ", totalProgress=" + totalProgress +
                '}';
    }
}
