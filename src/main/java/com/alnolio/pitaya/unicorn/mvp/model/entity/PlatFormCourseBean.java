package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * A course's catalog for download: each lesson with its media url.
 */
public class PlatFormCourseBean {
    public String courseId;
    public String courseName;
    public List<PlatFormBean> lessonList;

    public static class PlatFormBean {
        public String lessonId;
        public String lessonName;
        public int duration;
        public String url;
    }
}
