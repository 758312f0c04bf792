package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;

/**
 * Avatar of a member studying a course.
 */
public class CourseAvatarBean implements Serializable {
    public String avatarId;
    public String url;
}
