/*
 * Describes one lesson period: schedule, teacher, rating counts and playback URL. It is read from
 * JSON, parceled, and used as a multi-type list item whose type is isOnClass. The time checks
 * compare the current system clock with startTime and endTime, so these must be epoch milliseconds
 * for the answers to make sense. The computed booleans carry JSONField annotations that keep them
 * out of JSON. Parceling uses the same paired write and read order as the other beans, with
 * forceCloseTime packed into a long.
 */
package com.alnolio.data.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Date;

public class LessonHourBean implements Cloneable, Parcelable, MultiItemEntity, Serializable {

    public static final String LESSON_NAME = "LESSON_NAME";
    public static final String LESSON_ID = "LESSON_ID";
    public static final String LESSON_TYPE = "LESSON_TYPE";
    public static final String LESSON_RATE = "LESSON_RATE";
    /**
     * Values 0 to 3 match CourseBean's lesson-mode constants, and LIVE equals
     * LESSON_TYPE_BROADCASTING.
     */
    public static final int LESSON_TYPE_NOT_BROADCAST = 0;
    public static final int LESSON_TYPE_BROADCASTING = 1;   //直播中
    public static final int LESSON_TYPE_LOOKBACK = 2;         //回放
    public static final int LESSON_TYPE_RECORDED = 3;         //录播
    public static final int LIVE = 1;

    public Integer cumulativeRate;
    public Integer rateCount;
    public Integer closed;
    public String teacherAvatar;
    public String classDate;
    public String classTime;
    public Date forceCloseTime;
    public Integer isOnClass;
    public Integer commented;
    public Long endTime;
    public Integer isLookBack;
    public String lessonCode;
    public String lessonId;
    public String lessonName;
    public String rate;
    public Long startTime;
    public String teacherId;
    public String teacherName;
    public String playUrl;
    public String duration;

    public boolean isSelected;

    /**
     * Auto-unboxes isOnClass, so it must be non-null before the adapter asks for the type, or a
     * NullPointerException is thrown. A value of 1 yields the same type number as LIVE.
     */
    @Override
    public int getItemType() {
        return isOnClass;
    }

    /**
     * True only when isLookBack is exactly 1. Like isCommented, it unboxes the Integer, so a null
     * value throws.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean hasPlayBack() {
        return isLookBack == 1;
    }

    /**
     * Uses strict bounds. With startTime 1000 and endTime 2000, now 1500 gives true, but now 1000
     * or now 2000 gives false. At exactly those two instants none of the three time checks is
     * true, because the before and after checks are also strict. Null times throw on unboxing.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean isLiveBroadcasting() {
        long now = System.currentTimeMillis();
        return now > startTime && now < endTime;
    }

    @JSONField(deserialize = false, serialize = false)
    public boolean beforeLiveBroadcasting() {
        long now = System.currentTimeMillis();
        return now < startTime;
    }

    @JSONField(deserialize = false, serialize = false)
    public boolean afterLiveBroadcasting() {
        long now = System.currentTimeMillis();
        return now > endTime;
    }

    @JSONField(deserialize = false, serialize = false)
    public boolean isCommented() {
        return commented == 1;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same forceCloseTime Date with the
     * original. The catch wraps the checked exception, which the Cloneable declaration means is
     * not expected to occur.
     */
    @Override
    public LessonHourBean clone() {
        LessonHourBean o = null;
        try {
            o = (LessonHourBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
        return o;
    }

    public LessonHourBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * forceCloseTime is written as its millisecond value with -1 standing for null, and isSelected
     * as a byte of 1 or 0. The constructor below must read in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.cumulativeRate);
        dest.writeValue(this.rateCount);
        dest.writeValue(this.closed);
        dest.writeString(this.teacherAvatar);
        dest.writeString(this.classDate);
        dest.writeString(this.classTime);
        dest.writeLong(this.forceCloseTime != null ? this.forceCloseTime.getTime() : -1);
        dest.writeValue(this.isOnClass);
        dest.writeValue(this.commented);
        dest.writeValue(this.endTime);
        dest.writeValue(this.isLookBack);
        dest.writeString(this.lessonCode);
        dest.writeString(this.lessonId);
        dest.writeString(this.lessonName);
        dest.writeString(this.rate);
        dest.writeValue(this.startTime);
        dest.writeString(this.teacherId);
        dest.writeString(this.teacherName);
        dest.writeString(this.playUrl);
        dest.writeString(this.duration);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected LessonHourBean(Parcel in) {
        this.cumulativeRate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rateCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.closed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.teacherAvatar = in.readString();
        this.classDate = in.readString();
        this.classTime = in.readString();
        // -1 is the null marker written by writeToParcel; any other value is rebuilt into a new
        // Date.
        long tmpForceCloseTime = in.readLong();
        this.forceCloseTime = tmpForceCloseTime == -1 ? null : new Date(tmpForceCloseTime);
        this.isOnClass = (Integer) in.readValue(Integer.class.getClassLoader());
        this.commented = (Integer) in.readValue(Integer.class.getClassLoader());
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
        this.isLookBack = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lessonCode = in.readString();
        this.lessonId = in.readString();
        this.lessonName = in.readString();
        this.rate = in.readString();
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.teacherId = in.readString();
        this.teacherName = in.readString();
        this.playUrl = in.readString();
        this.duration = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<LessonHourBean> CREATOR = new Creator<LessonHourBean>() {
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
