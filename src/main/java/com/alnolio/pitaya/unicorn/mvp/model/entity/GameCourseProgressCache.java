package com.alnolio.pitaya.unicorn.mvp.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * How far a member watched a lesson of a map course, kept on the device: a row per tenant, lesson,
 * course and user (cacheId); completePlay once it was watched to the end.
 */
public class GameCourseProgressCache extends LitePalSupport {

    private String cacheId;
    private String tenantId;
    private String courseId;
    private String lessonId;
    private int startProgress;
    private boolean completePlay;

    public void setId(String cacheId) {
        this.cacheId = cacheId;
    }

    public String getCacheId() {
        return cacheId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setStartProgress(int startProgress) {
        this.startProgress = startProgress;
    }

    public boolean isCompletePlay() {
        return completePlay;
    }

    public void setCompletePlay(boolean completePlay) {
        this.completePlay = completePlay;
    }
}
