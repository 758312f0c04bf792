package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * A micro course's base information.
 */
public class MicroBaseInfoBean extends CourseInfoBean {
}
