package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 课程地图 - 课程信息
 */

public class CourseInfoBean implements Serializable {
    /** 我的课程地图-主课程**/
    public static final int COURSE_TYPE_MAIN = 0;
    /** 公开课程地图-公开课程**/
    public static final int COURSE_TYPE_OPEN = 1;

    /**
     * These strings are matched against server values, so keep the exact spelling and case.
     */
    public static final String MICRO_VIDEO = "MICRO_VIDEO"; // 微视频
    public static final String MICROLECTURE = "MICROLECTURE"; // 微课
    /**
     * 课程详情实际请求各个类型接口使用（微课两个状态）
     */
    public static final String COURSE_LIVE = "COURSE_LIVE";
    public static final String SRYJ_ITEM = "SRYJ_ITEM";//业经
    public static final String COURSE_CATALOG_TYPE_PACKAGE = "COURSE_PACKAGE"; // 课程包
    public static final String COURSE_CATALOG_TYPE_ITEM = "COURSE_ITEM"; // 微课件


    public String courseId;
    public String courseCode;   // 课程code
    public String courseName;   // 课程名
    public String courseType;
    public String mediaType;
    public Integer isOpen;   // 是否公开课程
    public Integer isLive; //是否为直播课程
    public Integer allowedDownload;    //是否允许下载 0|1   默认为1
    /**
     * A primitive int, unlike the Integer flags around it, so a missing value reads 0 ("not
     * studied") rather than null.
     */
    public int isDeniedStudy; // 禁止学习         //状态标签 0未学习   1已学完  2学习中  3禁止学习
    public Integer studyProgress; // 学习进度        //学习百分比  1-100
    public Integer isHaveIt; //是否已拥有该课程：0代表未拥，1代表拥有该课程
    public Integer isApproval;//是否有审批：0代表不用审批，1代表需要审批
    public String denyReason; //不通过原因

    public Integer approveCount;    // 点赞次数
    public Integer avgScore;    // 平均评分
    public Integer commentCount;    // 评论次数
    public Integer noTimeLimit;    // 用户的课程状态    0 代表课程到期了   1代表课程可以学习
    public Integer isRecord;    // 有录播：0代表无录播，1代表有录播
    public boolean isUnicorn;//是否是企业云

    public String seeDesc;//查看次数
    public String completeStudyTime; // 完成学习周期（创建课程时间 + 学习时间）
    /**
     * Zero-based lesson position.
     */
    public int lessonIndex; // 第几小节（0-n）

    /**
     * 如下前端负责赋值
     */
    public boolean isSelect; // 是否选中
    public String dispatchCount;

    // 学习人列表
    public List<StudyMemberList> studyMemberList;

    public Long createTime;//创建时间
    public Long studyStartTime;//开始学习时间
    /**
     * isExpired treats this as seconds since the epoch.
     */
    public Long studyEndTime;//结束学习时间
    public String studyTime;//正常学习时长
    public String createTimeStr;//创建时间
    public Integer learningNumber;//在学人数

    /**
     * Holds only the member's avatar.
     */
    public static class StudyMemberList implements Serializable {
        public CourseAvatarBean avatar;
    }

    /**
     * 课程封面
     */
    public CoverBean cover;
    /**
     * 课程封面图片资源地址
     * */
    public static class Cover implements Serializable{
        /**
         * 课程封面
         */
        public String url;
        /**
         * 课程封面
         */
        public String fileId;
    }

    /**
     * 讲师 名字
     */
    public String teacherName;   // 课程讲师
    public Integer isNewToLearn;   // 新学标识
    /**
     * 课程描述
     */
    public String introduction;
    /**
     * 课程类型list
     */
    public List<String> categorys;
    /**
     * 课程老师list
     */
    public List<TeacherInfoBean> teacherList;
    /**
     * 课程包含的课件
     */
    public List<LessonBean> lessonList;
    /**
     * 课程标签
     */
    public List<String> tags;
    public String courseFileSetId;
    /**
     * 概览 课件数量
     */
    public Integer lessonCount;

    /************************本地控制************************/
    public boolean isExpired(){ // 已过期
        // A null end time never expires. The millisecond clock is truncated to whole seconds.
        // Example: studyEndTime 1700000000 with a clock of 1700000000999 ms gives 1700000000 >
        // 1700000000, which is false; expiry starts at 1700000001.
        return studyEndTime!=null  && System.currentTimeMillis()/1000 > studyEndTime;
    }


}
