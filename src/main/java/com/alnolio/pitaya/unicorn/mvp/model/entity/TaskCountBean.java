/*
 * Six int counters, one per task kind; each reads 0 if never set.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class TaskCountBean {

    public int liveCourseNum;
    public int workLogNum;
    public int examNum;
    public int extrationNum;
    public int quesNum;
    public int microCourseNum;

}
