/*
 * Carries the course home page data: recommended, newest and full course lists, course tags and
 * banners. Each banner's event decides which of its other fields matter on tap: courseId for the
 * course detail case, viewUrl for the WebView case.
 */
package com.alnolio.data.network.response.course;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.bean.news.TagBean;

import java.util.List;

/**
 * CourseIndexResponse
 */

public class CourseIndexResponse {

    /**
     * 推荐课程
     */
    public List<CourseBean> recommendList;

    /**
     * 最新课程
     */
    public List<CourseBean> newestList;

    /**
     * 所有课程
     */
    public List<CourseBean> courseList;

    /**
     * 课程标签
     */
    public List<TagBean> tags;

    /**
     * Banner
     */
    public List<BannersBean> banners;

    /**
     * event is an Integer, so comparing it to the int EVENT_ constants with == unboxes it and
     * throws NullPointerException when the server omits it. The FROM_ and KEY_ string constants
     * are plain tags kept next to the banner fields.
     */
    public static class BannersBean {
        /** 无 */
        public static final int EVENT_NOT = 0;
        /** 课程详情页 */
        public static final int EVENT_COURSE_INTRO = 1;
        /** 链接 WebView 展示 */
        public static final int EVENT_WEBVIEW = 2;

        /** 支付完成回调 */
        public static final String FROM_PAY_RESULT = "FROM_PAY_RESULT";
        /** Banner 点击 */
        public static final String FROM_AD = "FROM_AD";
        /** WebView 链接 */
        public static final String KEY_WEB_VIEW_URL = "KEY_WEB_VIEW_URL";

        /**
         * banner跳转的事件
         * 0：无 1：课程详情 2：WebView
         */
        public Integer event;

        /**
         * banner图片链接
         */
        public String imgUrl;

        /**
         * 课程id
         */
        public String courseId;

        /**
         * 链接跳转
         */
        public String viewUrl;
    }
}
