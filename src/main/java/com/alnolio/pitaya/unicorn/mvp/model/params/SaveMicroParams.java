package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * A micro course's base information; without courseId a new draft is made.
 */
public class SaveMicroParams {
    public String courseId;
    public String title;
    public String introduction;
    public String coverId;
    public String coverUrl;
    /**
     * VIDEO or IMAGE.
     */
    public String mediaType;
}
