/*
 * Holds a short course summary (codes, name, status text, cover, teachers and time text), parceled
 * by writeToParcel and the Parcel constructor in the same field order.
 */
package com.alnolio.data.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class MineCourseBean implements Parcelable, Cloneable {
    public static final String MINE_COURSE = "MINE_COURSE";

    public String courseCode;
    public String courseId;
    public String courseName;
    /**
     * A primitive int, so it defaults to 0 and is parceled with writeInt; hasLessonTaking
     * therefore never meets a null and returns true only for 1.
     */
    public int isOnClass;
    public String courseStatusMsg;
    public String cover;
    public List<TeacherBean> teachers;
    public String timeStr;

    @JSONField(deserialize = false, serialize = false)
    public boolean hasLessonTaking() {
        return isOnClass == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseCode);
        dest.writeString(this.courseId);
        dest.writeString(this.courseName);
        dest.writeInt(this.isOnClass);
        dest.writeString(this.courseStatusMsg);
        dest.writeString(this.cover);
        // Must be read back with TeacherBean.CREATOR, as the constructor does; a null list comes
        // back as null.
        dest.writeTypedList(this.teachers);
        dest.writeString(this.timeStr);
    }

    public MineCourseBean() {
    }

    /**
     * Mirrors writeToParcel line for line; changing one side alone misaligns every field after the
     * change.
     */
    protected MineCourseBean(Parcel in) {
        this.courseCode = in.readString();
        this.courseId = in.readString();
        this.courseName = in.readString();
        this.isOnClass = in.readInt();
        this.courseStatusMsg = in.readString();
        this.cover = in.readString();
        this.teachers = in.createTypedArrayList(TeacherBean.CREATOR);
        this.timeStr = in.readString();
    }

    public static final Creator<MineCourseBean> CREATOR = new Creator<MineCourseBean>() {
        @Override
        public MineCourseBean createFromParcel(Parcel source) {
            return new MineCourseBean(source);
        }

        @Override
        public MineCourseBean[] newArray(int size) {
            return new MineCourseBean[size];
        }
    };
}
