/*
 * Carries a course id, course name, play address and lesson id as a Parcelable so Android
 * components can pass them to each other. writeToParcel and the Parcel constructor must handle the
 * fields in the same order.
 */
package com.alnolio.data.bean.live;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatCourseBean implements Parcelable {

    public String mCourseId;
    public String mCourseName;
    public String mPlayUrl;
    public String mLessonId;

    public FloatCourseBean(String courseId, String courseName, String playUrl, String lessonId) {
        mCourseId = courseId;
        mCourseName = courseName;
        mPlayUrl = playUrl;
        mLessonId = lessonId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCourseId);
        dest.writeString(this.mCourseName);
        dest.writeString(this.mPlayUrl);
        dest.writeString(this.mLessonId);
    }

    /**
     * Leaves all four fields null.
     */
    public FloatCourseBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; a mismatch would put each
     * value into the wrong field without any error.
     */
    protected FloatCourseBean(Parcel in) {
        this.mCourseId = in.readString();
        this.mCourseName = in.readString();
        this.mPlayUrl = in.readString();
        this.mLessonId = in.readString();
    }

    /**
     * Android needs this static creator to rebuild instances from a Parcel; it delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<FloatCourseBean> CREATOR = new Parcelable.Creator<FloatCourseBean>() {
        @Override
        public FloatCourseBean createFromParcel(Parcel source) {
            return new FloatCourseBean(source);
        }

        @Override
        public FloatCourseBean[] newArray(int size) {
            return new FloatCourseBean[size];
        }
    };
}
