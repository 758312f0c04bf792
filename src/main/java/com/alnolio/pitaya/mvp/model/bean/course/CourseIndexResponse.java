/*
 * Response holder for the course index: banners, tags, and recommended, newest and full course
 * lists, all as public fields with no logic.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import com.alnolio.pitaya.mvp.model.bean.news.TagBean;

import java.util.List;

public class CourseIndexResponse {
    public List<BannersBean> banners;
    public List<CourseBean> recommendList;
    public List<TagBean> tags;
    public List<CourseBean> newestList;
    public List<CourseBean> courseList;

    //首页banner
    public static class BannersBean {
        public String imgUrl;  //图片url
        public static final int EVENT_NOT = 0;
        public static final int EVENT_COURSE_INTRO = 1;
        public static final int EVENT_WEBVIEW = 2;
        public String courseId;  //课程id
        public String viewUrl;  //跳转url
        /**
         * Boxed, so it can be null; comparing it with == to one of the EVENT_ int constants
         * unboxes it and then throws NullPointerException.
         */
        public Integer event; //事件类型
    }
}
