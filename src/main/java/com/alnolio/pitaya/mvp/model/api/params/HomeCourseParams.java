/*
 * Request parameters for the home course list: the index and count kept by BaseParams plus a
 * course type string.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * @Description: 首页课程参数
 */
public class HomeCourseParams extends BaseParams {
    public String courseType;

    public HomeCourseParams(int index, int count, String courseType) {
        super(index, count);
        this.courseType = courseType;
    }
}
