/*
 * Wraps one page of promoted courses as a list of nested Course records, and the list is null
 * until set. Each Course carries display text, two counters and a live flag. The accessors only
 * read and write fields and add no checks or defaults.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import java.util.List;

/**
 * 职员推广的课程（一页），每门课带职员联系人中的购买人数与意向人数
 */
public class ClerkCourseBean {
    private List<Course> courseList;

    public List<Course> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<Course> courseList) {
        this.courseList = courseList;
    }

    /**
     * Course is static nested, so it can be created without an outer ClerkCourseBean.
     */
    public static class Course {
        private String courseId;
        private String courseName;
        private String cover;
        /**
         * The price is held as text as received, so no rounding or arithmetic happens here.
         */
        private String price;
        private String teacherName;
        /**
         * Both counters are primitive ints and read 0 when never set.
         */
        private int purchaseCount;
        private int intentCount;
        /**
         * 1：有课时正在直播
         */
        private int isOnClass;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public int getPurchaseCount() {
            return purchaseCount;
        }

        public void setPurchaseCount(int purchaseCount) {
            this.purchaseCount = purchaseCount;
        }

        public int getIntentCount() {
            return intentCount;
        }

        public void setIntentCount(int intentCount) {
            this.intentCount = intentCount;
        }

        /**
         * Returns the raw code. The only meaning given for it here is 1, which stands for live.
         */
        public int getIsOnClass() {
            return isOnClass;
        }

        public void setIsOnClass(int isOnClass) {
            this.isOnClass = isOnClass;
        }
    }
}
