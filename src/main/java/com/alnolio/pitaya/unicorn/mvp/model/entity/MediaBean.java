package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * Media kind of a resource file: VIDEO, AUDIO, IMAGE, PDF, PPT or TEXT.
 */
public class MediaBean {
    public String mediaType;
}
