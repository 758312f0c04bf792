/*
 * Statistics query for one log type over the range from dateTime to endTime.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class StaticsParams {
    public String dateTime;
    public String endTime;
    public int logType;

    public StaticsParams(String dateTime, String endTime, int logType) {
        this.dateTime = dateTime;
        this.endTime = endTime;
        this.logType = logType;
    }
}
