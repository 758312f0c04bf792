/*
 * Carries a list of notes, each tied to a course and lesson, and lets a single NoteBean be passed
 * through an Android Parcel. NoteResponse itself is not Parcelable; only NoteBean is. NoteBean
 * writes its sixteen fields in a fixed order that its Parcel constructor reads back in the same
 * order.
 */
package com.alnolio.data.network.response.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.data.network.response.base.BaseResponse;

import java.util.List;

/**
 * @fileName: NoteResponse
 *
 */
public class NoteResponse extends BaseResponse {

    public List<NoteBean> noteList;

    public static class NoteBean implements Parcelable {
        /**
         * Starts as an empty string rather than null, but a NoteBean rebuilt from a Parcel takes
         * whatever was written, including null.
         */
        public String content = "";
        public String courseCode;
        public String courseName;
        public int endCursor;
        public int isNote;
        public String noteId;
        public String onCreateDay;
        public String onCreateWhen;
        public String onUpdateDay;
        public String onUpdateWhen;
        public int startCursor;
        public String title;
        public String handoutId;
        public String teacherName;

        public String lessonName;
        public String courseId;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the contract with the Parcel constructor: strings and ints are
            // interleaved, so moving one write without the matching read shifts every later field.
            dest.writeString(this.content);
            dest.writeString(this.courseCode);
            dest.writeString(this.courseName);
            dest.writeInt(this.endCursor);
            dest.writeInt(this.isNote);
            dest.writeString(this.noteId);
            dest.writeString(this.onCreateDay);
            dest.writeString(this.onCreateWhen);
            dest.writeString(this.onUpdateDay);
            dest.writeString(this.onUpdateWhen);
            dest.writeInt(this.startCursor);
            dest.writeString(this.title);
            dest.writeString(this.handoutId);
            dest.writeString(this.teacherName);
            dest.writeString(this.lessonName);
            dest.writeString(this.courseId);
        }

        public NoteBean() {
        }

        /**
         * Reads back in writeToParcel's order; lessonName and courseId sit at the end, so new
         * fields are simplest to append after them in both methods.
         */
        protected NoteBean(Parcel in) {
            this.content = in.readString();
            this.courseCode = in.readString();
            this.courseName = in.readString();
            this.endCursor = in.readInt();
            this.isNote = in.readInt();
            this.noteId = in.readString();
            this.onCreateDay = in.readString();
            this.onCreateWhen = in.readString();
            this.onUpdateDay = in.readString();
            this.onUpdateWhen = in.readString();
            this.startCursor = in.readInt();
            this.title = in.readString();
            this.handoutId = in.readString();
            this.teacherName = in.readString();
            this.lessonName = in.readString();
            this.courseId = in.readString();
        }

        /**
         * Used by the platform to rebuild single NoteBean instances and NoteBean arrays from a
         * Parcel.
         */
        public static final Creator<NoteBean> CREATOR = new Creator<NoteBean>() {
            @Override
            public NoteBean createFromParcel(Parcel source) {
                return new NoteBean(source);
            }

            @Override
            public NoteBean[] newArray(int size) {
                return new NoteBean[size];
            }
        };
    }


}
