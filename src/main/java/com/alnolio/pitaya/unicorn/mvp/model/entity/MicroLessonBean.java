package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * An item added to a micro course.
 */
public class MicroLessonBean {
    public String itemId;
    public String lessonId;
}
