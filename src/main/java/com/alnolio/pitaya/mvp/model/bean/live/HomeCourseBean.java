/*
 * Plain data holder for a home-screen payload: three public lists of course entries, today's live
 * entries and banners, each typed by a nested class below. Nothing here fills or checks the
 * fields, so any list left unassigned stays null and callers must guard before iterating.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

import java.util.List;

public class HomeCourseBean {

    public List<CourseBean> courseList;

    public List<TodayLiveBean> todayLiveList;

    public List<BannersBean> banners;

    public static class CourseBean {
        public int isTop;
        public String countingInfo;
        /**
         * isFree is an int here but a String in TodayLiveBean, so the same flag is compared
         * differently depending on which list an entry came from.
         */
        public int isFree;
        public String courseId;
        public String price;
        public String priceStr;
        public String teacherName;
        public String periods;
        public String isNewest;
        public String cover;
        public String courseName;
        public String isOnClass;
        public String subTitle;
    }

    public static class TodayLiveBean {
        public String cover;
        public String isOnClass;
        public String teacherName;
        public String courseId;
        public String classTime;
        public String isFree;
        public String courseName;
    }

    public static class BannersBean {
        /**
         * 点击Banner 事件 EVENT_NOT = 0;EVENT_COURSE_INTRO = 1; EVENT_WEBVIEW = 2;
         */
        public static final int EVENT_NOT = 0;
        public static final int EVENT_COURSE_INTRO = 1;
        public static final int EVENT_WEBVIEW = 2;
        public static final String KEY_WEB_VIEW_URL = "KEY_WEB_VIEW_URL";


        public String imgUrl;
        public String courseId;
        public String viewUrl;
        /**
         * Boxed Integer, so an absent value is null rather than EVENT_NOT; comparing it with ==
         * against the int constants unboxes it and throws NullPointerException on null.
         */
        public Integer event;
    }
}
