/*
 * Teacher profile holder that can be passed between Android components either as a Parcelable or
 * through Java serialization. Writing to and reading from a Parcel both walk the seven fields in
 * one fixed order, and that order alone ties each stored value back to its field.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TeacherInfoBean implements Parcelable, Serializable {
    public String teacherId;
    public String teacherName;
    public String teacherTitle;
    public String teacherAvatar;
    public String newestCourseName;
    public String introduction;
    public Integer isHot;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.teacherId);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherTitle);
        dest.writeString(this.teacherAvatar);
        dest.writeString(this.newestCourseName);
        dest.writeString(this.introduction);
        // isHot is a boxed Integer, so writeValue is used, which keeps null distinct from 0;
        // readValue with Integer's class loader reads it back.
        dest.writeValue(this.isHot);
    }

    public TeacherInfoBean() {
    }

    protected TeacherInfoBean(Parcel in) {
        this.teacherId = in.readString();
        this.teacherName = in.readString();
        this.teacherTitle = in.readString();
        this.teacherAvatar = in.readString();
        this.newestCourseName = in.readString();
        this.introduction = in.readString();
        this.isHot = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<TeacherInfoBean> CREATOR = new Parcelable.Creator<TeacherInfoBean>() {
        @Override
        public TeacherInfoBean createFromParcel(Parcel source) {
            return new TeacherInfoBean(source);
        }

        @Override
        public TeacherInfoBean[] newArray(int size) {
            return new TeacherInfoBean[size];
        }
    };
}
