/*
 * One page of teachers with a total count and an isEnd flag; the page and each teacher are
 * Serializable, so a whole page can go into a Bundle.
 */
package com.alnolio.pitaya.mvp.model.bean.teacher;

import java.io.Serializable;
import java.util.List;

/**
 * 讲师列表的一页
 */
public class TeacherListBean implements Serializable {
    public List<TeacherBean> content;
    public int total;
    public int isEnd;

    public static class TeacherBean implements Serializable {
        public String id;
        public String teacherName;
        public String teacherTitle;
        public String teacherAvatar;
        /** 最新课程的名称 */
        public String newestCourse;
        /** 讲师简介 */
        public String courseDes;

        /**
         * The only accessor; every other field, courseDes included, is read directly.
         */
        public String getCourseDes() {
            return courseDes;
        }
    }
}
