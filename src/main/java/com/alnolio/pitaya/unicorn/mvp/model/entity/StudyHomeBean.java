/*
 * Aggregates one study home response: header picture, rankings, study-time totals, notices,
 * today's live lessons, pending courses, micro-lectures and resource files. Nested types describe
 * each kind of item, and RankBean and StudyRankBean share TimeBean for unit and value pairs. The
 * string constants are file and media type codes.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class StudyHomeBean {
    /**
     * Type codes for files and media; compare them with equals.
     */
    public static final String PDF = "PDF";
    public static final String PPT = "PPT";
    public static final String TEXT = "TEXT";
    public static final String VIDEO = "VIDEO";
    public static final String AUDIO= "AUDIO";
    public static final String IMAGE = "IMAGE";

    public HomePictureBean homePicture;
    /**
     * 距离全员接单分数
     */
    public Integer score;

    public String abbreviation;
    public List<BestMicroBean> bestMicrolectureList;
    /**
     * isClass, isDefaultHomePicture, isOpenPass and isOpenScrm are boxed Integer flags that can be
     * null; unboxing one without a check throws NullPointerException.
     */
    public Integer isClass;
    public Integer isDefaultHomePicture;
    public Integer isOpenPass;
    public Integer isOpenScrm;
    /**
     * list and resourceFileList share the ResourceFileBean element type.
     */
    public List<ResourceFileBean> list;
    public List<CompanyNoticeResponse.NoticeListBean> noticeList;
    public String passId;
    public List<MapPositionBean.PositionBean> positionInfoList;
    public Integer rank;
    public List<ResourceFileBean> resourceFileList;
    public String scrmPicture;
    public StudyRankBean studyRank;
    public List<LiveCourseBean.LiveCourseInnerBean> todayLiveList;
    /**
     * Study time comes twice, as a number and as a preformatted string, for both today and the
     * week.
     */
    public Integer todayStudyTime;
    public String todayStudyTimeStr;
    public Integer total;
    public List<CompanyNoticeResponse.NoticeListBean> waitFinishQuestion;
    public List<CourseInfoBean> waitStudyList;
    public Integer weekStudyTime;
    public String weekStudyTimeStr;


    public static class HomePictureBean {
        public String resourceUrl;

    }

    public static class BestMicroBean {
        public String courseId;
        public FileBean cover;
        public String mediaType;
        public String title;
    }

    public static class ResourceFileBean {
        public FileBean file;
        public String fileId;
        public String fileName;
        public String id;
        public boolean isInner;
        public MediaBean media;
        public String path;
        public String resourceCategoryId;
        public String resourceCategoryName;
        /**
         * Primitive long; uploadTimeInfo carries the month and year separately as strings.
         */
        public long uploadTime;
        public UploadTimeInfo uploadTimeInfo;

        public static class UploadTimeInfo {
            public String uploadMonth;
            public String uploadYear;
        }
    }

    public static class RankBean {
        public boolean isSelf;
        public AvatarBean memberAvatar;
        public String memberId;
        public String memberName;
        public Integer rank;
        public Integer score;
        public Integer studyDuration;
        /**
         * The duration split into unit and value pairs, each a TimeBean.
         */
        public List<TimeBean> studyDurationDetail;

        public static class AvatarBean {
            public String avatarId;
            public String url;
        }
    }

    /**
     * A unit label with its value, both kept as strings.
     */
    public static class TimeBean {
        public String unit;
        public String value;
    }

    public static class StudyRankBean {
        public List<RankBean> rankList;
        public String unit;
        public String value;
    }

}
