/*
 * Response body for a week or month course listing: the isMonthList flag plus the returned
 * courses.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.util.List;

public class WeekListBean extends BaseResponse {
    public int isMonthList;
    public List<HomeCourseBean.CourseBean> courseList;
}
