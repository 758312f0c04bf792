package com.alnolio.pitaya.unicorn.mvp.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A stretch of watching kept on the device until it is reported: the course and lesson, start and
 * end in seconds.
 */
public class DurationCache extends LitePalSupport {
    public String courseCode;
    public String lessonId;
    public long startTime;
    public long endTime;
}
