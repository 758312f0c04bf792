/*
 * Models the home screen data as three lists: banners, courses and today's live lessons. Each
 * nested type holds the display fields for one entry, and a banner's event code selects what
 * happens when it is tapped.
 */
package com.alnolio.data.bean.live;

import java.util.List;

public class HomeCourseBean {

    public List<BannersBean> banners;
    public List<CourseBean> courseList;
    public List<TodayLiveBean> todayLiveList;

    public static class BannersBean {
        public String imgUrl;
        public String viewUrl;        // 配合event == 2 使用, 此时viewUrl即为打开的url
        /**
         * event is a boxed Integer, so it stays null when the field is missing, and comparing it
         * with == against an int constant then unboxes it and throws NullPointerException.
         */
        public Integer event;         // 0无动作，1获取课程详情，2 打开webView
        public String courseId;       // 配合event == 1 使用， 根据courseId获取课程详情
        public static final String KEY_WEB_VIEW_URL = "KEY_WEB_VIEW_URL";  // web请求的key
        public static final int EVENT_NOT = 0;
        public static final int EVENT_COURSE_INTRO = 1;
        public static final int EVENT_WEBVIEW = 2;

    }

    public static class CourseBean {

        public String courseId;
        public String cover;
        public String courseName;
        /**
         * isTop and isFree are ints here, while TodayLiveBean.isFree is a String, so code that
         * reads the free flag must handle the two entry types separately.
         */
        public int isTop;
        public String subTitle;
        public int isFree;
        public String price;
        public String priceStr;

        public String periods;   // 总期数
        public String isOnClass;// 在学习
        public String isNewest; // 是否更新中
        public String teacherName;  // 老师名称
        public String countingInfo; // 统计信息
    }


    public static class TodayLiveBean {

        public String cover;
        public String courseName;
        public String teacherName;

        public String classTime;
        public String courseId;
        public String isFree;
        public String isOnClass; // 是否在学习
    }


}
