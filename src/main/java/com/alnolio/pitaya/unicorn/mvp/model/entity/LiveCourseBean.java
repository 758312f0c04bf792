package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * Live lessons of the company courses.
 */
public class LiveCourseBean {
    /**
     * isRecord: the playback of an ended live can be watched.
     */
    public static final int PLAY_STATUS_RECORD = 1;
    /**
     * isRecord: the playback of an ended live is still being made.
     */
    public static final int PLAY_STATUS_MAKING = 2;

    public List<LiveCourseInnerBean> list;

    public static class LiveCourseInnerBean {
        public String courseId;
        public String courseName;
        public String lessonId;
        public String lessonName;
        public CoverBean cover;
        public long startTime;
        public long endTime;
        public Integer isRecord;
        /**
         * e.g. LIVE_END for an ended live.
         */
        public String liveType;
        public List<TeacherInfoBean> teacherList;
    }
}
