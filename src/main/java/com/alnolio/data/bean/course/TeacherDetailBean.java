/*
 * Pairs one teacher's profile with that teacher's course list. The nested TeacherBean is a class
 * of its own, separate from com.alnolio.data.bean.course.TeacherBean: it has photo rather than
 * avatar, adds two remark fields, and is not Parcelable.
 */
package com.alnolio.data.bean.course;

import java.util.List;

/**
 * A teacher's page: the teacher and the teacher's courses.
 */
public class TeacherDetailBean {

    private TeacherBean teacher;
    /**
     * Its elements are CourseNewBean.CourseListBean, the same element type other course lists use,
     * so those items can be handled by the same code.
     */
    private List<CourseNewBean.CourseListBean> courseList;

    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public List<CourseNewBean.CourseListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseNewBean.CourseListBean> courseList) {
        this.courseList = courseList;
    }

    /**
     * remark1 and remark2 are the two parts of the introduction.
     */
    public static class TeacherBean {
        /**
         * Inside this file the nested name shadows the top-level TeacherBean, so any use of
         * TeacherBean here means this nested class.
         */
        private String name;
        private String photo;
        private String remark1;
        private String remark2;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getRemark1() {
            return remark1;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public String getRemark2() {
            return remark2;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }
    }
}
