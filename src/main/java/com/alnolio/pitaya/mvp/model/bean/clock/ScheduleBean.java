/*
 * Models one class type's schedule: the city, a description text and a list of sessions. Each
 * session carries a status code, a retraining cost and a local selection flag. Setters for the
 * title, course id, times, status and cost let client code rewrite a session in place. retrainCost
 * has a setter but no getter here.
 */
package com.alnolio.pitaya.mvp.model.bean.clock;

import java.io.Serializable;
import java.util.List;

/**
 * 线下课课表：一种班型的各届课程（各地开课点），以及班型说明与城市
 */
public class ScheduleBean implements Serializable {
    public String city;
    /** 班型说明，没有课程时作为空页面提示 */
    public String trainInfo;
    /**
     * getCompanyList returns this list itself, so isCheck flags set through it persist in this
     * bean.
     */
    public List<CompanyListBean> companyList;

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    /**
     * 一届课程。courseStatus: 1 新训报名, 2 已报名, 3 不可报名, 4 复训报名, 5 报名已截止, 6 人数已满
     */
    public static class CompanyListBean implements Serializable {
        public String id;
        public String title;
        public String address;
        public String kecheng_id;
        public String student_id;
        /** 开课与结课时间，单位：秒 */
        public long beginTime;
        public long endTime;
        /**
         * Boxed, so it is null when unset; comparing getCourseStatus() with == against an int
         * literal unboxes it and throws NullPointerException on null.
         */
        public Integer courseStatus;
        /** 复训费用，单位：分 */
        public Integer retrainCost;
        public String typeId;
        /** 届次，如 "第8届" */
        public String jieshu;
        public String teacher;
        /** 调课时是否选中（本地状态） */
        public boolean isCheck;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public String getKecheng_id() {
            return kecheng_id;
        }

        public void setKecheng_id(String kecheng_id) {
            this.kecheng_id = kecheng_id;
        }

        public String getStudent_id() {
            return student_id;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public Integer getCourseStatus() {
            return courseStatus;
        }

        public void setCourseStatus(Integer courseStatus) {
            this.courseStatus = courseStatus;
        }

        /**
         * In cents per the field comment, so 150000 stands for 1500.00 yuan; passing null clears
         * the cost.
         */
        public void setRetrainCost(Integer retrainCost) {
            this.retrainCost = retrainCost;
        }
    }
}
