package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * One item that a micro course author sent on a page (or on the video): a text, a picture or a
 * recording.
 */
public class MicroContentBean {
    public static final String TYPE_TEXT = "TEXT";
    public static final String TYPE_IMAGE = "IMAGE";
    public static final String TYPE_AUDIO = "AUDIO";

    public String itemId;
    public String contentType;
    public String content;
    public String url;
    /**
     * A recording's length in seconds.
     */
    public Integer duration;
    /**
     * Set on the screen while the recording plays.
     */
    public boolean playing;
}
