/*
 * Serializable lesson record carrying live times, progress, type code, lock flag, page count, its
 * question and a chat group id; isLocked turns the nullable unlock flag into a boolean.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;

public class LessonBean implements Serializable {

    /**
     * String codes for lessonType, so compare them with equals rather than ==.
     */
    public final static String LESSON_TYPE_DEFAULT = "DEFAULT";
    public final static String LESSON_TYPE_AUDIO = "AUDIO";
    public final static String LESSON_TYPE_VIDEO = "VIDEO";
    public final static String LESSON_TYPE_IMAGE = "IMAGE";
    public final static String LESSON_TYPE_LIVE = "LIVE";
    public final static String LESSON_TYPE_OTHER = "OTHER";

    /**
     * 直播开始时间
     */
    public Integer startTime;
    /**
     * 直播结束时间
     */
    public Integer endTime;

    /**
     * 学习进度
     */
    public Integer lessonStudyProgress;

    /**
     * 课程列表中课时展开状态
     */
    public boolean isSelected;

    /**
     * 课程列表中 题目是否已看解析
     */
    public boolean isReadAnswer;
    /**
     * 课时ID
     */
    public String lessonId;
    /**
     * 课时名称
     */
    public String lessonName;

    public Integer duration;


    public String lessonType;

    /**
     * Nullable; any value other than null or 0 counts as unlocked in isLocked.
     */
    public Integer isUnlock;

    /**
     * 当前资源 文本/ppt 总页数
     */
    public Integer pageNum;

    public String liveType;

    /**
     * 视频/音频 播放进度
     */
    public Integer seeProgress;

    /**
     * 课程索引
     */
    public int lessonIndex;

    /**
     * 课程对应的课程题目
     */
    public QuestionBean question;

    /**
     * 对应直播群id
     */
    public String chatGroupId;

    /**
     * A missing flag counts as locked: null or 0 returns true, while isUnlock = 1 or isUnlock = 2
     * both return false.
     */
    public boolean isLocked() {
        return null == isUnlock || isUnlock == 0;
    }
}
