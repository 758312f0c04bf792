/*
 * Holds one page of notes with a total count, each note linked to its course, lesson and teacher.
 * Every nested type is Serializable, so a whole note can be put into a Bundle. getNoteTime turns
 * the millisecond update time into display text.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 我的笔记
 */
public class NoteResponse {
    public List<NoteBean> list;
    public int total;

    /**
     * Course, Lesson and Teacher must stay Serializable too, or serializing a note with them set
     * would fail.
     */
    public static class NoteBean implements Serializable {
        public String noteId;
        public String title;
        public String content;
        public int startCursor;
        public int endCursor;
        public int isNote;
        /** 更新时间，毫秒 */
        public Long updateTime;
        public Course course;
        public Lesson lesson;
        public Teacher teacher;

        /**
         * Returns an empty string for a null time. A new SimpleDateFormat is made on each call
         * because that class is not thread-safe; it formats in the device's default time zone, and
         * Locale.CHINA only affects the symbols.
         */
        public String getNoteTime() {
            return updateTime == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(updateTime));
        }

        public static class Course implements Serializable {
            public String courseCode;
            public String courseName;
            public Integer isLive;
        }

        public static class Lesson implements Serializable {
            public String lessonId;
            public String lessonName;
        }

        public static class Teacher implements Serializable {
            public String teacherName;
        }
    }
}
