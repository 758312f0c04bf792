package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * A micro course saved as draft.
 */
public class MicroFileBean {
    public String courseId;
}
