/*
 * Represents one lesson, which can hold child lessons, for an expandable multi-type list and for
 * transfer as a Parcel, through Serializable, or with fastjson annotations. The time checks and
 * getClassTime compare startTime and endTime with the current clock. clone makes a shallow copy.
 * writeToParcel and the Parcel constructor mirror each other, and the nested contentList is
 * written as a generic list.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LessonHourBean extends AbstractExpandableItem implements Cloneable, MultiItemEntity, Serializable, Parcelable {


    /**
     * 录播
     */
    public static final int LESSON_TYPE_RECORDED = 0;
    /**
     * 直播状态：1正在直播,2未开启直播,4直播没结束 录播生成中
     */
    public static final int LIVE_STATUS_LIVING = 1;
    /**
     * Live-status codes 1, 2 and 4. This class only stores liveStatus and never compares it with
     * these codes.
     */
    public static final int LIVE_STATUS_LIVE_NO_START = 2;
    public static final int LIVE_STATUS_RECORD_MAKING = 4;
    /**
     * 直播
     */
    public static final int LESSON_TYPE_LIVE = 1;
    /**
     * 回放
     */
    public static final int LESSON_TYPE_LOOKBACK = 2;
    /**
     * 语音
     */
    public static final int LESSON_TYPE_AUDIO = 4;


    public String groupId;
    public String watchCount;
    public String contentsName;
    /**
     * Child lessons under this one. They are parcelled with writeList, so a null list reads back
     * as an empty ArrayList.
     */
    public List<LessonHourBean> contentList;

    /**
     * True only strictly between start and end. startTime and endTime are unboxed here, so both
     * must be non-null. JSONField keeps fastjson from treating this method as a property. With
     * start 1000 and end 2000, a clock reading of exactly 1000 or 2000 makes this method and the
     * two below all false.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean isLiveBroadcasting() {
        long currentTimeInMillis = System.currentTimeMillis();
        return currentTimeInMillis > startTime && currentTimeInMillis < endTime;
    }


    @JSONField(deserialize = false, serialize = false)
    public boolean beforeLiveBroadcasting() {
        long currentTimeInMillis = System.currentTimeMillis();
        return currentTimeInMillis < startTime;
    }

    @JSONField(deserialize = false, serialize = false)
    public boolean afterLiveBroadcasting() {
        long currentTimeInMillis = System.currentTimeMillis();
        return currentTimeInMillis > endTime;
    }


    /**
     * Joins TimeUtils.getHourMinStr of the start time and of the end time, with an em dash between
     * them.
     */
    public String getClassTime() {
        return TimeUtils.getHourMinStr(startTime) + "—" + TimeUtils.getHourMinStr(endTime);
    }


    /**
     * 强制关闭时间
     */
    public Date forceCloseTime;

    /**
     * 单课类型（参考常量表）
     */
    public Integer lessonType;

    /**
     * 直播状态
     */
    public Integer liveStatus;

    /**
     * 结束时间
     */
    public Long endTime;

    /**
     * 单课ID
     */
    public String lessonId;

    /**
     * 单课名称
     */
    public String lessonName;

    /**
     * 开始时间
     */
    public Long startTime;

    /**
     * 时长
     */
    public Integer duration;

    /**
     * 顺序
     */
    public Integer index;

    public boolean isSelected; //是否被选中


    public boolean haveit;

    /**
     * 单课播放状态
     */
    public Integer lessonPlayStatus;

    /**
     * 学习进度（百分比）
     */
    public Integer progress;

    /**
     * 回放地址
     */
    public List<PlaybackBean> playInfoList;

    /**
     * 上课讲师信息
     */
    public TeacherInfoBean teacher;


    /**
     * Every instance reports item type 1, whatever its lessonType is.
     */
    @Override
    public int getItemType() {
        //自定义一个类型
        return 1;
    }


    /**
     * Every instance reports level 1, child lessons included.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    /**
     * Object.clone makes a shallow copy, so contentList, playInfoList, teacher and forceCloseTime
     * stay shared with the original. The catch can't run, because the class implements Cloneable.
     * The throw after it is there only because Java requires the method to return or throw.
     */
    @Override
    public LessonHourBean clone() {
        try {
            return (LessonHourBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        throw new RuntimeException();
    }

    public LessonHourBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the fields declared in this class are written. State inherited from
     * AbstractExpandableItem is not part of the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // forceCloseTime travels as epoch milliseconds, with -1 standing for null.
        dest.writeLong(this.forceCloseTime != null ? this.forceCloseTime.getTime() : -1);
        dest.writeValue(this.lessonType);
        dest.writeValue(this.liveStatus);
        dest.writeValue(this.endTime);
        dest.writeString(this.lessonId);
        dest.writeString(this.lessonName);
        dest.writeValue(this.startTime);
        dest.writeValue(this.duration);
        dest.writeValue(this.index);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.haveit ? (byte) 1 : (byte) 0);
        dest.writeValue(this.lessonPlayStatus);
        dest.writeValue(this.progress);
        dest.writeTypedList(this.playInfoList);
        dest.writeParcelable(this.teacher, flags);
        dest.writeString(this.groupId);
        dest.writeString(this.watchCount);
        dest.writeString(this.contentsName);
        // writeList stores each element's class, so readList can recreate the children with this
        // class's loader.
        dest.writeList(this.contentList);
    }

    protected LessonHourBean(Parcel in) {
        long tmpForceCloseTime = in.readLong();
        this.forceCloseTime = tmpForceCloseTime == -1 ? null : new Date(tmpForceCloseTime);
        this.lessonType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
        this.lessonId = in.readString();
        this.lessonName = in.readString();
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.index = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.haveit = in.readByte() != 0;
        this.lessonPlayStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.progress = (Integer) in.readValue(Integer.class.getClassLoader());
        this.playInfoList = in.createTypedArrayList(PlaybackBean.CREATOR);
        this.teacher = in.readParcelable(TeacherInfoBean.class.getClassLoader());
        this.groupId = in.readString();
        this.watchCount = in.readString();
        this.contentsName = in.readString();
        // A fresh list is created first because readList fills an existing list. If a null list
        // was written, this list is left empty.
        this.contentList = new ArrayList<>();
        in.readList(this.contentList, LessonHourBean.class.getClassLoader());
    }

    /**
     * Also used through LessonHourBean.CREATOR by CourseIntroResponse and CourseDetailBean to
     * rebuild their lesson lists.
     */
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
