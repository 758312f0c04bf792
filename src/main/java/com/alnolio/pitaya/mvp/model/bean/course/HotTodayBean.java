/*
 * Holds the home page's headline items, its hot categories with course previews, and its middle
 * banners. All three nested types are Serializable, so the whole bean can be serialized.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.io.Serializable;
import java.util.List;

/**
 * 首页：今日头条、热门分类（每类附几门课程预览）和中部活动图
 */
public class HotTodayBean implements Serializable {
    public List<TodayNewsBean> todayNews;
    public List<HotCategorysBean> hotCategorys;
    public List<MiddleBean> middleActivitys;

    public static class TodayNewsBean implements Serializable {
        public String id;
        public String title;
        public String url;
        /** ARTICLE：文章 SPECIAL：专栏 */
        public String type;
    }

    public static class HotCategorysBean implements Serializable {
        /** 分类名称 */
        public String category;
        /** COURSECATEGORY：按分类名 FROMTYPE：按 content（2 免费 3 付费） */
        public String type;
        /**
         * How it is read depends on type; for COURSECATEGORY the category name is used instead of
         * this value.
         */
        public String content;
        public List<HomeCourseBean.CourseBean> coursePreviews;
    }

    public static class MiddleBean implements Serializable {
        public String coverUrl;
        /** FROMTYPE / COURSECATEGORY / COURSEPACKAGE / H5 / WEEKLIST */
        public String type;
        /**
         * How it is read depends on type, which can be any of the five listed codes.
         */
        public String content;
    }
}
