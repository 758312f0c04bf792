/*
 * Carries the study home-page payload. It holds feature switches, score and rank, notices, courses
 * waiting to be studied, today's live courses, selected micro-lectures and pending questionnaires.
 * It also holds study times, resource files, the home picture and rank data. The two helper
 * methods turn the nullable Integer switches into booleans. Most list and nested fields use types
 * declared in StudyHomeBean, CompanyNoticeResponse, LiveCourseBean and MapPositionBean.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class IndexDoResult {

    /**
     * Resource type names held as plain strings. Compare them with equals, because == on strings
     * built at run time can fail.
     */
    public static final String VIDEO = "VIDEO";//视频
    public static final String PDF = "PDF";//pdf
    public static final String IMAGE = "IMAGE";//图片
    public static final String PPT = "PPT";//ppt
    public static final String AUDIO = "AUDIO";//音频
    public static final String TEXT = "TEXT";//文本

    /**
     * 1.学习周榜   返回1，2.自由学习  返回0
     */
    public Integer isOpenPass;
    public Integer isClass;//是否开启班级功能
    public Integer isOpenScrm;//是否开启scrm功能
    public String passId;
    public Integer total;
    public Integer score;
    public Integer rank;
    /**
     * 我的积分 name
     */
    public String abbreviation;
    /**
     * 通报
     */
    public List<CompanyNoticeResponse.NoticeListBean> noticeList;

    public List<CourseInfoBean> waitStudyList;

    /**
     * 课程地图名称
     */
    public String mapName;

    /**
     * 今日直播
     */
    public List<LiveCourseBean.LiveCourseInnerBean> todayLiveList;

    /**
     * 精选微课
     */
    public List<StudyHomeBean.BestMicroBean> bestMicrolectureList;

    /**
     * 待完成问卷
     */
    public List<CompanyNoticeResponse.NoticeListBean> waitFinishQuestion;

    /**
     * 首页图片
     */
    public StudyHomeBean.HomePictureBean homePicture;

    public Integer todayStudyTime;
    public String todayStudyTimeStr;//中文单位
    public Integer weekStudyTime;
    public String weekStudyTimeStr;

    /**
     * 固定，下面是有资源的情况数据
     */
    public List<StudyHomeBean.ResourceFileBean> resourceFileList;
    /**
     * 固定，下面是无资源的情况数据
     */
    public List<StudyHomeBean.ResourceFileBean> list;//业经

    /**
     * 0-不是默认封面   1-是默认封面
     */
    public Integer isDefaultHomePicture;

    /**
     * 扫码相关
     */
    public String scrmPicture;
    /**
     * 课程地图 计划外课程
     */
    public List<MapPositionBean.PositionBean> positionInfoList;

    /**
     * True only when isOpenPass is non-null and equal to 1. A null gives false instead of a
     * NullPointerException from unboxing, and 0 gives false.
     */
    public boolean isBusinessCollege() {
        return isOpenPass != null && isOpenPass == 1;
    }

    /**
     * Same check for isOpenScrm. The method shares the field's name, which Java allows: a call
     * with parentheses gets the boolean, and a plain field access gets the raw Integer.
     */
    public boolean isOpenScrm() {
        return isOpenScrm != null && isOpenScrm == 1;
    }
    /**
     * 学习排行榜相关数据--仅有关联商学院才显示
     */
    public StudyHomeBean.StudyRankBean studyRank;

    public static class StudyRankBean {

        public String value;
        public String unit;
        /**
         * Elements are StudyHomeBean.RankBean, not the RankBean declared below.
         */
        public List<StudyHomeBean.RankBean> rankList;
    }

    public static class RankBean {
        /**
         * 会员ID
         */
        public String memberId;
        /**
         * 会员名字
         */
        public String memberName;
        // 排名
        public Integer rank;
        //积分
        public Integer score;
        // 学习时长 单位秒
        public Integer studyDuration;
        //    学习时长
        public List<StudyHomeBean.TimeBean> studyDurationDetail;

        public boolean isSelf;    // 前端判断

        /**
         * Typed as StudyHomeBean.RankBean.AvatarBean, not the AvatarBean nested just below.
         */
        public StudyHomeBean.RankBean.AvatarBean memberAvatar;

        public static class AvatarBean {
            public String avatarId;
            public String url;

        }
    }

    public static class TimeBean {
        /**
         * A duration split into a display value and a unit, for example value 10 with unit 时.
         */
        public String value;    // 10
        public String unit;    // 时
    }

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
        public String id;
        public String fileName;
        public String fileId;
        public FileBean file;
        public MediaBean media;
        public String path;
        public String resourceCategoryId;
        public String resourceCategoryName;
        public long uploadTime;
        /**
         * Typed as StudyHomeBean's UploadTimeInfo, not the UploadTimeInfo nested below.
         */
        public StudyHomeBean.ResourceFileBean.UploadTimeInfo uploadTimeInfo;

        public boolean isInner;

        public static class UploadTimeInfo {
            public String uploadYear;
            public String uploadMonth;
        }
    }
}
