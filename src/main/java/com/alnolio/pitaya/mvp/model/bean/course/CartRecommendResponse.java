/*
 * Reuses the home page's course type for each recommended course.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

/**
 * 推荐课程（购物车“猜你喜欢”、打卡页推荐）
 */
public class CartRecommendResponse {
    public List<HomeCourseBean.CourseBean> recommendCourseList;
}
