/*
 * Holds one list of courses, each a Course with display fields (name, cover, price, teacher name)
 * and three int values, all stored and returned unchanged by plain getters and setters. Nothing
 * here checks, converts or derives a value, so any defaults come from Java: null for every String
 * and the list, 0 for every int.
 */
package com.alnolio.data.bean.clerk;

import java.util.List;

/**
 * One page of the courses a clerk sells, with the clerk's buyers and interested contacts per
 * course.
 */
public class ClerkCourseBean {

    /**
     * Stays null until setCourseList is called, so a caller reading a bean that was never filled
     * gets null, not an empty list.
     */
    private List<Course> courseList;

    public List<Course> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<Course> courseList) {
        this.courseList = courseList;
    }

    public static class Course {
        private String courseId;
        private String courseName;
        private String cover;
        /**
         * The price is kept as text, so any number formatting or currency sign is whatever the
         * setter was given; nothing here parses it.
         */
        private String price;
        private String teacherName;
        /**
         * purchaseCount and intentCount default to 0 when never set, so a 0 cannot tell "none"
         * apart from "never filled".
         */
        private int purchaseCount;
        private int intentCount;
        /**
         * A plain int flag that defaults to 0; only the getter's doc gives 1 a meaning, and no
         * other value is rejected.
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
         * 1 while one of the course's lessons is on air.
         */
        public int getIsOnClass() {
            return isOnClass;
        }

        public void setIsOnClass(int isOnClass) {
            this.isOnClass = isOnClass;
        }
    }
}
