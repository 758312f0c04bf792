/*
 * The fields are boxed Integers, so an unset part stays null rather than 0.
 */
package com.alnolio.pitaya.clerk.mvp.model.api.params;

/**
 * 课程日历的查询参数：某一天（date、month、year）或某个月（month、year）
 */
public class ScheduleParams {
    public Integer date;
    public Integer month;
    public Integer year;

    public ScheduleParams(Integer date, Integer month, Integer year) {
        this.date = date;
        this.month = month;
        this.year = year;
    }

    /**
     * Leaves date null, so only month and year are set.
     */
    public ScheduleParams(Integer month, Integer year) {
        this.month = month;
        this.year = year;
    }
}
