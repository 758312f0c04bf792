/*
 * Holds the purchased courses together with the category and teacher names used to filter them.
 * All fields are private behind getters and setters. Only getList guards against null, so callers
 * can loop over it directly. getCatagorys and getTeacherNames can still return null.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购课程，带筛选用的分类和讲师名
 */
public class MineCourseBean {
    private List<ListBean> list;
    private List<String> catagorys;
    private List<String> teacherNames;

    public List<ListBean> getList() {
        // Returns a fresh empty list when none is set, so a loop needs no null check. Items added
        // to that empty list are lost, because the field stays null.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<String> getCatagorys() {
        // No null guard, unlike getList, so check the result before iterating.
        return catagorys;
    }

    public void setCatagorys(List<String> catagorys) {
        this.catagorys = catagorys;
    }

    public List<String> getTeacherNames() {
        // Also returns null when unset, and the list itself rather than a copy otherwise.
        return teacherNames;
    }

    public void setTeacherNames(List<String> teacherNames) {
        this.teacherNames = teacherNames;
    }

    public static class ListBean {
        private String courseCode;
        private String name;
        private String subtitle;
        private String teacherName;
        private String appCover;
        private int periodCount;
        /**
         * An int flag rather than a boolean; this class does not interpret its values.
         */
        private int isLive;
        /**
         * Kept as text exactly as set, with no check against a fixed set of values.
         */
        private String payWay;

        public String getCourseCode() {
            return courseCode;
        }

        public void setCourseCode(String courseCode) {
            this.courseCode = courseCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getAppCover() {
            return appCover;
        }

        public void setAppCover(String appCover) {
            this.appCover = appCover;
        }

        public int getPeriodCount() {
            return periodCount;
        }

        public void setPeriodCount(int periodCount) {
            this.periodCount = periodCount;
        }

        public int getIsLive() {
            return isLive;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }
    }
}
