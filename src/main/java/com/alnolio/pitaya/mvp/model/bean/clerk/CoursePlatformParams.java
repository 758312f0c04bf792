package com.alnolio.pitaya.mvp.model.bean.clerk;

/**
 * Names a course by its id.
 */
public class CoursePlatformParams {
    public String orgid;

    public CoursePlatformParams(String orgid) {
        this.orgid = orgid;
    }
}
