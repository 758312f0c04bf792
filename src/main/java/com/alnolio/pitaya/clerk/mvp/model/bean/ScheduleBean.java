/*
 * Schedule payload extending Response: the selected day, month and year as ints, a display string,
 * a list of integers, and the lessons, each held in public fields with no methods.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import com.alnolio.pitaya.app.base.Response;

import java.util.List;

public class ScheduleBean extends Response {
    public int selectedDate;
    public int selectedMonth;
    public int selectedYear;
    public String selectedDateStr;
    public List<Integer> scheduleList;
    public List<LessonListBean> lessonList;

    public static class LessonListBean {
        public String lessonId;
        public String lessonName;
        public String teacherId;
        public String teacherName;
        public String classTime;
        public String isOnClass;
    }

}
