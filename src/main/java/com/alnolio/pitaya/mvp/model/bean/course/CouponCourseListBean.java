/*
 * Reuses the home page's course type for each course the coupon applies to.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

/**
 * 一张限定课程的优惠券可用于哪些课程
 */
public class CouponCourseListBean {
    public List<HomeCourseBean.CourseBean> list;
}
