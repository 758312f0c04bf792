/*
 * Models a course listing: a count, a list of course rows, and lists of tags and teachers, each
 * row type held in its own nested bean. Data moves through getters and setters on private fields,
 * except for the public isTop and select fields. Nothing here computes or checks values, and any
 * list left unset stays null.
 */
package com.alnolio.data.bean.course;

import java.util.List;

public class CourseNewBean {

    /**
     * Kept as a separate number and not tied to the size of courseList; nothing keeps the two in
     * step.
     */
    private int courseCount;
    private List<CourseListBean> courseList;
    private List<TagsBean> tags;
    private List<TeacherListBean> teacherList;

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public List<TeacherListBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherListBean> teacherList) {
        this.teacherList = teacherList;
    }

    /**
     * One course row. Unlike CourseBean, prices here are ints and times are primitive longs, so a
     * missing JSON value reads as 0 instead of null, and isFree is a stored int flag rather than a
     * check on price.
     */
    public static class CourseListBean {

        private String courseName;
        private String countingInfo;
        private int isLive;
        /**
         * closeTime, startTime and endTime are plain longs with no unit conversion here; each is 0
         * until it is set.
         */
        private long closeTime;
        private int isOnClass;
        private String cover;
        private String teacherId;
        private int periods;
        /**
         * price and originalPrice are whole numbers, while priceStr holds a separately supplied
         * text that is never derived from them.
         */
        private int  price;
        private int disabled;
        private String courseCode;
        /**
         * A String here, unlike the numeric courseStatusCode in CourseBean, so the 10001 to 10004
         * constants cannot be compared with it directly.
         */
        private String courseStatus;
        private long endTime;
        private String courseId;
        private int isNewest;
        private int isFree;
        private String subTitle;
        private String activityId;
        private String teacherName;
        private long startTime;
        private int buyCount;
        private String introduction;
        private int seatCount;
        /**
         * isTop is public and also has getIsTop and setIsTop, so it can be changed either directly
         * or through the accessors. top is a separate String with its own accessors, and nothing
         * ties the two together.
         */
        public int isTop;
        private String displayName;
        private String top;
        private int originalPrice;
        private String priceStr;
        private String teacherAvatar;

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getCourseCode() {
            return courseCode;
        }

        public void setCourseCode(String courseCode) {
            this.courseCode = courseCode;
        }

        public String getCountingInfo() {
            return countingInfo;
        }

        public void setCountingInfo(String countingInfo) {
            this.countingInfo = countingInfo;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public int getIsLive() {
            return isLive;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }
        public int getIsOnClass() {
            return isOnClass;
        }

        public void setIsOnClass(int isOnClass) {
            this.isOnClass = isOnClass;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        /**
         * Returns the stored flag as it is. It is not checked against price or originalPrice, so a
         * price of 0 with isFree 0 is reported unchanged.
         */
        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public long getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(long closeTime) {
            this.closeTime = closeTime;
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

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getDisabled() {
            return disabled;
        }

        public void setDisabled(int disabled) {
            this.disabled = disabled;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public int getSeatCount() {
            return seatCount;
        }

        public void setSeatCount(int seatCount) {
            this.seatCount = seatCount;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public String getCourseStatus() {
            return courseStatus;
        }

        public void setCourseStatus(String courseStatus) {
            this.courseStatus = courseStatus;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }
    }


    /**
     * One tag entry. select is a public flag with no accessor that starts false and changes only
     * by direct field access, while tagId and tagName go through the accessors.
     */
    public static class TagsBean {
        public boolean select;

        private int tagId;
        private String tagName;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * Same shape as TagsBean, for teachers: a public select flag starting false, beside an id and
     * name reached through accessors. teacherId is a String here, where tagId is an int.
     */
    public static class TeacherListBean {
        public boolean select;

        private String teacherName;
        private String teacherId;

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }
    }
}
