/*
 * Request fields for a log rule: commit date, start and end times, log type, end-time type and the
 * member ids it covers.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class CreateRuleParams {

    public String commitDate;
    public String commitEndTime;
    public int logType;
    public String[] memberIds;
    public int endTimeType;
    public String id;
    public String commitStartTime;

    /**
     * Leaves id null; use the other constructor when an id must be sent.
     */
    public CreateRuleParams(String commitDate, String commitEndTime, int logType, String[] memberIds, int endTimeType,String commitStartTime) {
        this.commitDate = commitDate;
        this.commitEndTime = commitEndTime;
        this.logType = logType;
        this.memberIds = memberIds;
        this.endTimeType = endTimeType;
        this.commitStartTime = commitStartTime;
    }

    /**
     * Same as the first constructor but also sets id. commitStartTime is the last argument in
     * both, after endTimeType or id.
     */
    public CreateRuleParams(String commitDate, String commitEndTime, int logType, String[] memberIds, int endTimeType, String id, String commitStartTime) {
        this.commitDate = commitDate;
        this.commitEndTime = commitEndTime;
        this.logType = logType;
        this.memberIds = memberIds;
        this.endTimeType = endTimeType;
        this.id = id;
        this.commitStartTime = commitStartTime;
    }
}
