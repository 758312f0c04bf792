/*
 * Describes one scheduled lesson: its name, its startTime and endTime, duration, type, live and
 * play status, playback list, teacher and a few flags. lessonType doubles as the list item type
 * through MultiItemEntity. Three helpers compare System.currentTimeMillis against startTime and
 * endTime to tell whether the lesson is before, during or after its window. Instances are copied
 * by a shallow clone and can travel through Java serialization or a Parcel, and the Parcel
 * constructor reads fields in the exact order writeToParcel writes them.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.support.utils.TimeUtil;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 排课信息
 */
public class LessonHourBean implements Cloneable, MultiItemEntity, Serializable, Parcelable {

    /**
     * 点播
     */
    public static final int LESSON_TYPE_RECORDED = 0;
    /**
     * 直播
     */
    public static final int LESSON_TYPE_LIVE = 1;
    /**
     * 回播
     */
    public static final int LESSON_TYPE_LOOKBACK = 2;
    /**
     * 录音
     */
    public static final int LESSON_TYPE_AUDIO = 4;

    /**
     * 录播 录制中
     */
    public static final int LIVE_STATUS_RECORD_MAKING = 4;
    /**
     * 直播 直播中
     */
    public static final int LIVE_STATUS_LIVING = 1;
    /**
     * 直播 直播未开始
     */
    public static final int LIVE_STATUS_LIVE_NO_START = 2;

    /**
     * haveit is a primitive flag, false by default, and it is the last byte written to the Parcel.
     */
    public boolean haveit;

    /**
     * 上课内容
     */
    public String lessonName;

    /**
     * 上课时间
     */
    public Long startTime;
    /**
     * startTime and endTime are boxed Longs, and the timing helpers unbox them, so both must be
     * non-null before any helper runs.
     */
    public Long endTime;
    /**
     * 上课时长
     */
    public Integer duration;

    /**
     * 直播状态：1直播中，2未开播，4录制中
     */
    public Integer liveStatus;

    /**
     * 强制下线时间
     */
    public Date forceCloseTime;


    public String lessonId;


    /**
     * Joins the TimeUtil results for startTime and endTime with an em dash between them.
     */
    public String getClassTime() {
        return TimeUtil.getHourMinStr(startTime) + "—" + TimeUtil.getHourMinStr(endTime);
    }

    public Integer lessonType;

    /**
     * Unboxes lessonType, so a null lessonType throws NullPointerException when an adapter asks
     * for the item type. The LESSON_TYPE values 0, 1, 2 and 4 serve as the view types.
     */
    @Override
    public int getItemType() {
        return lessonType;
    }

    /**
     * 播放状态
     */
    public Integer lessonPlayStatus;

    public boolean isSelected;

    /**
     * 录播、回播视频信息列表
     */
    public List<PlaybackBean> playInfoList;

    public String groupId;

    /**
     * 是否正在直播
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isLiveBroadcasting() {
        long currentTime = System.currentTimeMillis();
        // Both bounds are exclusive. With startTime 1000 and endTime 2000, a clock reading of 1500
        // counts as live, but a reading of exactly 1000 or 2000 makes this helper and the before
        // and after helpers all return false.
        return currentTime > startTime && currentTime < endTime;
    }

    /**
     * 是否在直播之前
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean beforeLiveBroadcasting() {
        // The JSONField settings keep fastjson from writing or reading these clock-based helpers
        // as JSON properties.
        long currentTime = System.currentTimeMillis();
        return currentTime < startTime;
    }

    /**
     * 是否在直播之后
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean afterLiveBroadcasting() {
        long currentTime = System.currentTimeMillis();
        return currentTime > endTime;
    }

    /**
     * 排课所属老师
     */
    public TeacherInfoBean teacher;

    /**
     * 回播浏览量
     */
    public String watchCount;


    /**
     * Makes a shallow copy through Object.clone, so the copy shares playInfoList, teacher and
     * forceCloseTime with the original. The class implements Cloneable, so super.clone does not
     * throw here; the catch exists only because clone declares a checked exception.
     */
    public LessonHourBean clone() {
        try {
            return (LessonHourBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null forceCloseTime is written as -1, and the constructor maps -1 back to null; any
        // other value is the Date's epoch milliseconds.
        dest.writeLong(this.forceCloseTime != null ? this.forceCloseTime.getTime() : -1);
        // Boxed fields go through writeValue so that a null survives, and each later field must be
        // read in exactly this order.
        dest.writeValue(this.lessonType);
        dest.writeValue(this.endTime);
        dest.writeString(this.lessonId);
        dest.writeString(this.lessonName);
        dest.writeValue(this.startTime);
        dest.writeValue(this.duration);
        // isSelected is written as a byte 1 or 0 and is read back as true for any nonzero byte.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeValue(this.lessonPlayStatus);
        dest.writeTypedList(this.playInfoList);
        dest.writeParcelable(this.teacher, 0);
        dest.writeString(this.groupId);
        dest.writeString(this.watchCount);
        dest.writeValue(this.liveStatus);
        dest.writeByte(this.haveit ? (byte) 1 : (byte) 0);
    }

    public LessonHourBean() {
    }

    protected LessonHourBean(Parcel in) {
        long tmpForceCloseTime = in.readLong();
        this.forceCloseTime = tmpForceCloseTime == -1 ? null : new Date(tmpForceCloseTime);
        this.lessonType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
        this.lessonId = in.readString();
        this.lessonName = in.readString();
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.lessonPlayStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.playInfoList = in.createTypedArrayList(PlaybackBean.CREATOR);
        this.teacher = in.readParcelable(TeacherInfoBean.class.getClassLoader());
        this.groupId = in.readString();
        this.watchCount = in.readString();
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.haveit = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LessonHourBean> CREATOR = new Parcelable.Creator<LessonHourBean>() {
        @Override
        public LessonHourBean createFromParcel(Parcel source) {
            return new LessonHourBean(source);
        }

        @Override
        public LessonHourBean[] newArray(int size) {
            return new LessonHourBean[size];
        }
    };
}
