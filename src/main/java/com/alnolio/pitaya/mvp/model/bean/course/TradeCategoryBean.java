/*
 * Groups courses by industry category, reusing the home page's course type in each group.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

/**
 * 行业课程：每个课程分类与它的课程
 */
public class TradeCategoryBean {
    public List<TradeBean> list;

    public static class TradeBean {
        public String categoryId;
        public String categoryName;
        public List<HomeCourseBean.CourseBean> courseList;
    }
}
