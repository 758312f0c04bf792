package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * A course type or class chip of the course pickers: its name and whether the user selected it.
 */
public class CourseTypeBean {
    public String name;
    public boolean selected;
}
