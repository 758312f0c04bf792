package com.alnolio.pitaya.app.download.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.litepal.crud.LitePalSupport;

/**
 * A downloaded audio piece, one row per user and URL (see AudioDownloadTasksManager), written
 * when the download completes. type tells where it came from: 1 a column article (typeName is the
 * column), 2 a course lesson (its length is kept as text in dutationText).
 */
public class AudioDownload extends LitePalSupport implements MultiItemEntity {

    /** Item type of a download row in the grouped download lists. */
    public static final int ITEM_TYPE = DownloadType.DOWNLOAD_ITEM;

    private int id;

    private String name;
    public String lessonName;
    public String typeName;
    private int type;
    /** Length in seconds. */
    private Long duration;
    /** Length in whole seconds as text, for course lessons. */
    private String dutationText;
    private String speaker;
    private String url;
    private String path;
    private String userId;
    private String lessonId;
    private String courseId;

    /** Display flags, not stored: the piece playing now, the last one of its group. */
    public transient boolean isPlaying;
    public transient boolean isFinal;

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public String getDutationText() {
        return dutationText;
    }

    public void setDutationText(String dutationText) {
        this.dutationText = dutationText;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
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

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
