package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * Adds to a micro course: a page (picture) or the video when lessonId is null, or an item (text,
 * picture or recording) on the page lessonId. With itemId the page's picture or video is replaced.
 */
public class CreateMicroContentParams {
    public String courseId;
    public String lessonId;
    public String itemId;
    public String contentType;
    public String content;
    public String fileId;
    public String url;
    public Integer duration;
    public String title;
}
