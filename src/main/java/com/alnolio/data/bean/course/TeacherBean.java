/*
 * Holds a teacher's name and avatar and can be written to an Android Parcel. writeToParcel writes
 * name then avatar, the Parcel constructor reads them back in that order, and CREATOR lets the
 * platform rebuild single instances and arrays.
 */
package com.alnolio.data.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A teacher of a course, as listed in the course's teachers.
 */
public class TeacherBean implements Parcelable {

    public String name;
    public String avatar;

    public TeacherBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order matters: the Parcel constructor reads name first and avatar second, and both
        // are Strings, so a swap would go unnoticed.
        dest.writeString(this.name);
        dest.writeString(this.avatar);
    }

    protected TeacherBean(Parcel in) {
        this.name = in.readString();
        this.avatar = in.readString();
    }

    public static final Parcelable.Creator<TeacherBean> CREATOR = new Parcelable.Creator<TeacherBean>() {
        @Override
        public TeacherBean createFromParcel(Parcel source) {
            return new TeacherBean(source);
        }

        @Override
        public TeacherBean[] newArray(int size) {
            return new TeacherBean[size];
        }
    };
}
