package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * A micro course lesson's contents.
 */
public class MicroSendInfoBean extends LessonInfoBean {
}
