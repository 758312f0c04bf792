package com.alnolio.data.network.request.clerk.params;

/**
 * The day (or, without date, the month) whose lessons the clerk's schedule shows.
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

    public ScheduleParams(Integer month, Integer year) {
        this.month = month;
        this.year = year;
    }
}
