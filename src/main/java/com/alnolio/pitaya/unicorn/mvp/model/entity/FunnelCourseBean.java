/*
 * Groups CourseMapInfoBean courses into titled lists. ListBean is Serializable too, so the whole
 * tree can be serialized.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class FunnelCourseBean implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String title;
        public List<CourseMapInfoBean> courseList;
    }
}
