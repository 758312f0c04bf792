/*
 * Result holder for a course list query: teacher and category tag lists, the number of courses
 * under the current query, and the courses themselves. Most data fields are private behind plain
 * get/set pairs that store and return values unchanged; the select flags on teachers and tags and
 * isTop on courses are public. The nested classes are static, so each item can be built without an
 * outer instance.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

public class CourseNewBean {

    /**
     * 老师列表实体类
     */
    private List<TeacherListBean> teacherList;

    /**
     * 分类list
     */
    private List<TagsBean> tags;

    /**
     * 当前查询条件下课程的数量
     */
    private int courseCount;

    /**
     * 课程列表
     */
    private List<CourseListBean> courseList;

    /**
     * Per its field doc this is the course count under the current query conditions; nothing here
     * ties it to courseList.size(), so the two can differ.
     */
    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    /**
     * Returns the stored list reference, which is null until set, so callers that iterate it need
     * a null check.
     */
    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through
     * getCourseList.
     */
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
     * One teacher entry: name and id behind accessors plus a public select flag.
     */
    public static class TeacherListBean {
        /**
         * 老师姓名
         */
        private String teacherName;
        /**
         * 老师编号
         */
        private String teacherId;

        /**
         * Starts false and no method in this class changes it, so selection state is set from
         * outside through the field itself.
         */
        public boolean select;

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

    /**
     * One category tag; its id is an int, while teacher and course ids are strings.
     */
    public static class TagsBean {
        /**
         * 标签名称
         */
        private String tagName;
        /**
         * 标签Id
         */
        private int tagId;
        /**
         * Same pattern as the teacher select flag: false by default and changed only from outside
         * the class.
         */
        public boolean select;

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
     * One course entry. Yes/no properties such as isOnClass, isLive, disabled, isNewest and isFree
     * are ints rather than booleans, and closeTime, startTime and endTime are longs, so a value
     * never set reads as 0.
     */
    public static class CourseListBean {

        /**
         * 课程是否置顶
         */
        public int isTop;

        /**
         * 显示名称
         */
        private String displayName;

        /**
         * 课程ID
         */
        private String courseId;
        /**
         * 是否开课中
         */
        private int isOnClass;

        /**
         * 课程状态
         */
        private String courseStatus;

        /**
         * 课程编码
         */
        private String courseCode;

        /**
         * 课程是否置顶
         */
        private String top;

        /**
         * 老师是否直播
         */
        private int isLive;

        /**
         * 课程的已购买数量
         */
        private int buyCount;

        /**
         * 课程的报名、购买截止时间
         */
        private long closeTime;

        /**
         * 课程名称
         */
        private String courseName;

        /**
         * 课程封面
         */
        private String cover;

        /**
         * 课程定价
         */
        private int price;

        /**
         * 课程的定价
         */
        private String priceStr;

        /**
         * 课程的第几期
         */
        private int periods;

        /**
         * 授课老师ID
         */
        private String teacherId;

        /**
         * 授课老师名称
         */
        private String teacherName;

        /**
         * 简介
         */
        private String introduction;

        /**
         * 是否显示标签已售罄
         */
        private int disabled;

        /**
         * 是否显示标签-限时特惠
         */
        private int isNewest;

        /**
         * 是否免费
         */
        private int isFree;

        /**
         * 副标题
         */
        private String subTitle;

        /**
         * 老师的头像
         */
        private String teacherAvatar;

        /**
         * 开课时间
         */
        private long startTime;

        /**
         * 购买方式
         */
        private String payWay;

        /**
         * 原价
         */
        private int originalPrice;

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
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

        /**
         * Declared between accessors without a doc comment; being private, it is reached only
         * through getActivityId and setActivityId.
         */
        private String activityId;

        /**
         * 倒计时信息
         */
        private String countingInfo;

        /**
         * Returns the countdown text as stored; nothing in this class derives it from closeTime,
         * startTime or endTime.
         */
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

        /**
         * String counterpart of the public int isTop; both are documented as the pinned state but
         * are stored separately, so nothing keeps them in agreement.
         */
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

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        /**
         * Returns the int price as stored; priceStr and originalPrice are separate fields and none
         * is computed from another here.
         */
        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        /**
         * Raw long as stored, 0 if never set; this class fixes no time unit.
         */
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

        /**
         * Returned unchanged like closeTime; no comparison with the current time is made in this
         * class.
         */
        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        /**
         * Int flag documented as showing the sold-out label; no method here turns it into a
         * boolean, so callers decide which values count as set.
         */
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

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        /**
         * buyCount and seatCount are independent ints; nothing here keeps buyCount at or below
         * seatCount.
         */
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

        /**
         * seatCount is declared further down; field order in Java does not affect this accessor.
         */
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

        /**
         * 总的报名数量
         */
        private int seatCount;

        /**
         * isTop is public and also has accessors, so writing the field directly and calling
         * setIsTop have the same effect.
         */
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

        /**
         * endTime is declared after this accessor and, like startTime, defaults to 0 when never
         * set.
         */
        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * 结束时间
         **/
        private long endTime;

        /**
         * Returned as stored beside price; no discount or difference is computed here.
         */
        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }
    }
}
