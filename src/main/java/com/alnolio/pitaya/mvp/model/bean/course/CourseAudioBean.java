/*
 * Wraps a course's audio lessons so the whole list can be passed on as Parcelable or Serializable.
 * The parcel order is code, count, then list, and the constructor reads them in that same order.
 * Each lesson is rebuilt through AudioBean.CREATOR.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 课程的音频版：课程编码与各节音频
 */
public class CourseAudioBean implements Serializable, Parcelable {
    public String courseCode;
    /**
     * Set independently of audioList, so it need not equal the list's size.
     */
    public int lessonCount;
    public List<AudioBean> audioList;

    public CourseAudioBean() {
    }

    /**
     * Returns the list itself, so selection changes made through it stay in this bean.
     */
    public List<AudioBean> getAudioList() {
        return audioList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseCode);
        dest.writeInt(this.lessonCount);
        dest.writeTypedList(this.audioList);
    }

    protected CourseAudioBean(Parcel in) {
        this.courseCode = in.readString();
        this.lessonCount = in.readInt();
        this.audioList = in.createTypedArrayList(AudioBean.CREATOR);
    }

    public static final Creator<CourseAudioBean> CREATOR = new Creator<CourseAudioBean>() {
        @Override
        public CourseAudioBean createFromParcel(Parcel source) {
            return new CourseAudioBean(source);
        }

        @Override
        public CourseAudioBean[] newArray(int size) {
            return new CourseAudioBean[size];
        }
    };
}
