/*
 * Wraps a list of course rows, each a nested CourseListBean with a smaller field set than
 * CourseNewBean.CourseListBean. Nothing is computed, and an unset list stays null.
 */
package com.alnolio.data.bean.course;

import java.util.List;

public class TodayLiveBean {

    private List<CourseListBean> courseList;

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    /**
     * A separate class from CourseNewBean.CourseListBean despite sharing its name, so neither can
     * be passed for the other; converting between them means copying the shared fields by hand.
     */
    public static class CourseListBean {
        /**
         * Public and, unlike in CourseNewBean.CourseListBean, without a getter or setter, so it is
         * read and written only as a field.
         */
        public int isTop;
        private String courseId;
        private String courseName;
        private String cover;
        private int isNewest;
        private int isOnClass;
        private int periods;
        /**
         * price is an int, while priceStr is a separate text value; neither is derived from the
         * other.
         */
        private int price;
        private String priceStr;
        private String countingInfo;
        private String subTitle;
        private String teacherName;
        /**
         * A stored int flag that is not computed from price; nothing checks it against price.
         */
        private int isFree;

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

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

        public int getIsOnClass() {
            return isOnClass;
        }

        public void setIsOnClass(int isOnClass) {
            this.isOnClass = isOnClass;
        }

        public int getIsNewest() {
            return isNewest;
        }

        public void setIsNewest(int isNewest) {
            this.isNewest = isNewest;
        }

        public int getPeriods() {
            return periods;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getCountingInfo() {
            return countingInfo;
        }

        public void setCountingInfo(String countingInfo) {
            this.countingInfo = countingInfo;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }
    }
}
