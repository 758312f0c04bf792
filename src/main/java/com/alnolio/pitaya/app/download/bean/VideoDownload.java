package com.alnolio.pitaya.app.download.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A downloaded lesson video, one row per user and URL (see VideoDownloadTasksManager). The row is
 * written when the download completes; userId is the personal username or the company memberId.
 */
public class VideoDownload extends LitePalSupport implements Serializable {

    /** The row id. */
    private int id;

    public String lessonName;
    public String courseName;
    public String courseCover;
    public String speaker;
    /** Length in seconds. */
    private Long duration;
    private String url;
    /** Where the file is stored. */
    private String path;
    private String userId;

    private String shareUrl;
    private String shareTitle;
    private String shareSubTitle;
    private String shareCourseName;

    /** Last lesson of its course in a grouped list; a display flag, not stored. */
    public transient boolean isFinal;
    /** Display flags of the edit mode of a list, not stored. */
    public transient boolean isSelected;
    public transient boolean isEdit;

    public int getId() {
        return id;
    }

    /** The lesson's name. */
    public String getName() {
        return lessonName;
    }

    public Long getDuration() {
        return duration == null ? 0L : duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public String getShareCourseName() {
        return shareCourseName;
    }

    public void setShare(String shareUrl, String shareTitle, String shareSubTitle, String shareCourseName) {
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareSubTitle = shareSubTitle;
        this.shareCourseName = shareCourseName;
    }
}
