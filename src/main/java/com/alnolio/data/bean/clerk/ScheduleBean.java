/*
 * Schedule response holding the selected day as separate year, month and day ints plus a string
 * form, a list of Integer values and a list of lessons.
 */
package com.alnolio.data.bean.clerk;

import com.alnolio.data.network.response.base.BaseResponse;

import java.util.List;

public class ScheduleBean extends BaseResponse {

    public int selectedDate;
    public int selectedMonth;
    public int selectedYear;
    public String selectedDateStr;
    public List<Integer> scheduleList;
    public List<LessonListBean> lessonList;

    public static class LessonListBean {

        public String classTime;
        /**
         * Held as a String rather than a boolean, so callers must compare text.
         */
        public String isOnClass;
        public String lessonId;
        public String lessonName;
        public String teacherId;
        public String teacherName;

    }
}
