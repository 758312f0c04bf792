/*
 * Represents one audio lesson that can be passed on both as Serializable and as Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * with matching types, or every later field is misread. The teacher goes through Java
 * serialization inside the parcel, and the play list is written as a typed list of PlaybackBean.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.mvp.model.bean.clerk.TeacherInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程音频中的一节：课时、讲师与播放地址（取 playInfoList 的第一个）
 */
public class AudioBean implements Serializable, Parcelable {
    public String id;
    public String lessonId;
    public String lessonName;
    public String courseCode;
    public TeacherInfoBean teacher;
    public List<PlaybackBean> playInfoList;
    /** 列表中是否为当前播放 */
    public boolean isSelected;

    public AudioBean() {
    }

    /**
     * The address to play, or null when the piece has none (not bought).
     */
    public String getPlayUrl() {
        // Later entries are never consulted, and a first entry whose playUrl is null also yields
        // null.
        return playInfoList == null || playInfoList.isEmpty() ? null : playInfoList.get(0).playUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.lessonId);
        dest.writeString(this.lessonName);
        dest.writeString(this.courseCode);
        // Works only while TeacherInfoBean is Serializable; the cast on read in the constructor
        // must match this type.
        dest.writeSerializable(this.teacher);
        dest.writeTypedList(this.playInfoList);
        // The flag is stored as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected AudioBean(Parcel in) {
        this.id = in.readString();
        this.lessonId = in.readString();
        this.lessonName = in.readString();
        this.courseCode = in.readString();
        this.teacher = (TeacherInfoBean) in.readSerializable();
        // A list written as null comes back as null, matching how writeTypedList stores a null
        // list.
        this.playInfoList = in.createTypedArrayList(PlaybackBean.CREATOR);
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<AudioBean> CREATOR = new Creator<AudioBean>() {
        @Override
        public AudioBean createFromParcel(Parcel source) {
            return new AudioBean(source);
        }

        @Override
        public AudioBean[] newArray(int size) {
            return new AudioBean[size];
        }
    };
}
