package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * An exam task of the member.
 */
public class TestTaskBean {
    public String id;
    public String name;
    public Long startTime;
    public Long endTime;
    /**
     * DO: answered, OVERDUE: expired, UNDO / ONGOING: to answer.
     */
    public String taskStatus;
    public Integer takeExamNum;
    public Integer totalExamNum;
    /**
     * APPOINT: appointed members, NO: unlimited, otherwise open to the company.
     */
    public String target;
}
