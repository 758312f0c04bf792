/*
 * Models a student's offline timetable as one Serializable tree: a list of upcoming sessions, a
 * list of attended sessions that each carry their earlier runs, and a total. Because Java
 * serialization walks every field, each nested class must also implement Serializable, or writing
 * the object throws NotSerializableException. Nothing here is computed or checked, so null lists
 * and zero times stay as set.
 */
package com.alnolio.pitaya.mvp.model.bean.clock;

import java.io.Serializable;
import java.util.List;

/**
 * 我的线下课表：已报名待上的课（noClass）与已上过的课（hasClass，带历届复训记录）
 */
public class ClassTableBean implements Serializable {
    public List<NoClassBean> noClass;
    public List<HasClassBean> hasClass;
    /**
     * Not derived from the two lists, so it need not equal the sum of their sizes.
     */
    public int total;

    /**
     * 已报名、尚未结束的一届课程；isUpdate 为 1 时可以调课
     */
    public static class NoClassBean implements Serializable {
        public String id;
        public String student_id;
        public String title;
        public String address;
        public String teacher;
        /** 单位：秒 */
        public long beginTime;
        public long endTime;
        /**
         * An int flag rather than a boolean; when unset it keeps the default 0.
         */
        public int isUpdate;

        public String getId() {
            return id;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getTeacher() {
            return teacher;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getIsUpdate() {
            return isUpdate;
        }
    }

    /**
     * 上过的一届课程；courses 是同一班型上过的各届（复训历史）
     */
    public static class HasClassBean implements Serializable {
        public String id;
        public String title;
        public String address;
        public String teacher;
        public long beginTime;
        public long endTime;
        /**
         * May be null or empty; getCourses returns this list itself, so changes made through it
         * stay in the bean.
         */
        public List<CoursesBean> courses;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getTeacher() {
            return teacher;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        /**
         * One past run in the history: only title, place and times, with no id or teacher, so it
         * cannot be matched to a NoClassBean by id.
         */
        public static class CoursesBean implements Serializable {
            public String title;
            public String address;
            public long beginTime;
            public long endTime;

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public long getEndTime() {
                return endTime;
            }
        }
    }
}
