/*
 * Carries one teacher's profile as string fields plus a nullable hot flag, and lets it move
 * between Android components either as a Parcelable or through Java serialization. writeToParcel
 * and the Parcel constructor walk the same eight fields in the same order, so the parcel form
 * round-trips only while those two sequences stay aligned. CREATOR is what the framework calls to
 * rebuild instances, including when a TeacherInfoBean is nested inside a course bean.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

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
    public String buyCourseCount;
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
        dest.writeString(this.buyCourseCount);
        // isHot is a boxed Integer, so writeValue is used instead of writeInt: it stores a type
        // tag first, which lets a null flag come back as null rather than 0.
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
        this.buyCourseCount = in.readString();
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
