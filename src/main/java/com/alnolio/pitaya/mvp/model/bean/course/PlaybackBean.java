/*
 * Describes one play address and is both Serializable and Parcelable. startTime is a boxed Long
 * that may be null, so it is written with writeValue and read with readValue rather than as a
 * plain long. The other fields use typed writes in the same order the constructor reads them.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One play address of a lesson: the video URL, where it starts and how long it runs (seconds).
 */
public class PlaybackBean implements Serializable, Parcelable {
    public String playUrl;
    /** 开始时间；回放消息按它加播放进度取（可为空） */
    public Long startTime;
    public int fileDuration;
    /** 选集列表中是否选中 */
    public boolean isSelected;

    public PlaybackBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.playUrl);
        dest.writeValue(this.startTime);
        dest.writeInt(this.fileDuration);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected PlaybackBean(Parcel in) {
        this.playUrl = in.readString();
        // The boxed value is cast back, so a null that was written comes back as null, not 0.
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.fileDuration = in.readInt();
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<PlaybackBean> CREATOR = new Creator<PlaybackBean>() {
        @Override
        public PlaybackBean createFromParcel(Parcel source) {
            return new PlaybackBean(source);
        }

        @Override
        public PlaybackBean[] newArray(int size) {
            return new PlaybackBean[size];
        }
    };
}
