/*
 * Bundles a course's data as public fields: the course, recommended courses, comments, lessons,
 * audio, a nested detail block, cart flags and an ad link. Instances can travel through Java
 * serialization or an Android Parcel, and the nested CourseDetailBean and CommentBean follow the
 * same pattern. On the Parcel path, each writeToParcel and its matching Parcel constructor must
 * handle the same fields in the same order. Lists are rebuilt through each element type's CREATOR.
 * CommentBean passes stored nicknames through CommonUtilKt.replace11number only in its getters.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.mvp.model.bean.course.CourseAudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.unicorn.utils.CommonUtilKt;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable and Parcelable are separate paths. Java serialization walks the fields by
 * reflection, while the Parcel path uses only the methods below.
 */
public class CourseIntroResponse implements Serializable, Parcelable {
    public CourseBean course;
    public List<CourseBean> recommendCourses;
    public List<CommentBean> list;
    public boolean hasSecond;
    public int isUndercarriage;

    public List<LessonHourBean> lessonList;
    public CourseAudioBean courseAudio;
    public int total;
    public CourseDetailBean courseDetail;
    /**
     * These are nullable Booleans, so writeValue and readValue are used below to keep null
     * distinct from false.
     */
    public Boolean isCart;
    public Boolean inCart;
    public String adUrl;

    public CourseIntroResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class, so the reader supplies a class loader. A
        // null course or audio value round-trips as null.
        dest.writeParcelable(this.course, flags);
        // Typed lists store no class name for each element and are rebuilt with the element's
        // CREATOR, so the element type must match on both sides.
        dest.writeTypedList(this.recommendCourses);
        dest.writeTypedList(this.list);
        dest.writeByte(this.hasSecond ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isUndercarriage);
        dest.writeTypedList(this.lessonList);
        dest.writeParcelable(this.courseAudio, flags);
        dest.writeInt(this.total);
        dest.writeParcelable(this.courseDetail, flags);
        dest.writeValue(this.isCart);
        dest.writeValue(this.inCart);
        dest.writeString(this.adUrl);
    }

    /**
     * Mirrors writeToParcel step for step. A new field has to be inserted at the same position in
     * both methods.
     */
    protected CourseIntroResponse(Parcel in) {
        this.course = in.readParcelable(CourseBean.class.getClassLoader());
        this.recommendCourses = in.createTypedArrayList(CourseBean.CREATOR);
        this.list = in.createTypedArrayList(CommentBean.CREATOR);
        this.hasSecond = in.readByte() != 0;
        this.isUndercarriage = in.readInt();
        this.lessonList = in.createTypedArrayList(LessonHourBean.CREATOR);
        this.courseAudio = in.readParcelable(CourseAudioBean.class.getClassLoader());
        this.total = in.readInt();
        this.courseDetail = in.readParcelable(CourseDetailBean.class.getClassLoader());
        this.isCart = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.inCart = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.adUrl = in.readString();
    }

    public static final Parcelable.Creator<CourseIntroResponse> CREATOR = new Parcelable.Creator<CourseIntroResponse>() {
        @Override
        public CourseIntroResponse createFromParcel(Parcel source) {
            return new CourseIntroResponse(source);
        }

        @Override
        public CourseIntroResponse[] newArray(int size) {
            return new CourseIntroResponse[size];
        }
    };


    /**
     * A nested block that repeats the course, the audio and the lesson list, with its own
     * hasSecond flag. It is parcelled as one unit inside the outer response.
     */
    public static class CourseDetailBean implements Parcelable, Serializable {

        public boolean hasSecond;
        public CourseBean course;
        public CourseAudioBean courseAudio;
        public List<LessonHourBean> lessonList;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.hasSecond ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.course, 0);
            dest.writeParcelable(this.courseAudio, 0);
            dest.writeTypedList(this.lessonList);
        }

        public CourseDetailBean() {
        }

        protected CourseDetailBean(Parcel in) {
            this.hasSecond = in.readByte() != 0;
            this.course = in.readParcelable(CourseBean.class.getClassLoader());
            this.courseAudio = in.readParcelable(CourseAudioBean.class.getClassLoader());
            this.lessonList = in.createTypedArrayList(LessonHourBean.CREATOR);
        }

        public static final Parcelable.Creator<CourseDetailBean> CREATOR = new Parcelable.Creator<CourseDetailBean>() {
            @Override
            public CourseDetailBean createFromParcel(Parcel source) {
                return new CourseDetailBean(source);
            }

            @Override
            public CourseDetailBean[] newArray(int size) {
                return new CourseDetailBean[size];
            }
        };
    }


    /**
     * Integer counters and flags start at 0 when built with the no-arg constructor. A parcel can
     * still restore them as null, because readValue keeps null.
     */
    public static class CommentBean implements Parcelable, Serializable {


        public String userAvatar;

        public Integer approvalCount = 0;
        public Integer replyCount = 0;
        public String id;
        public String identityId;
        public String commentTimeShow;
        private String nickname;
        public String content;
        public Integer isApproval = 0;
        public HomeCourseBean.CourseBean course;
        public String commentType;
        public Integer isReplyComment;
        public String baseIdentityId;
        private String baseNickname;
        public String baseUserAvatar;
        /**
         * Returns the stored nickname after passing it through CommonUtilKt.replace11number. The
         * field keeps the raw value, and that raw value is what writeToParcel writes.
         */
        public String getNickname() {
            return CommonUtilKt.replace11number(nickname);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Applies the same treatment to baseNickname.
         */
        public String getBaseNickname() {
            return CommonUtilKt.replace11number(baseNickname);
        }

        public void setBaseNickname(String baseNickname) {
            this.baseNickname = baseNickname;
        }
        /**
         * Declared after the accessors but parcelled last, as a plain long.
         */
        public long createTime;


        public CommentBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order differs from the declaration order, since identityId comes after
            // isApproval. What matters is only that it matches the constructor below.
            dest.writeString(this.userAvatar);
            dest.writeValue(this.approvalCount);
            dest.writeValue(this.replyCount);
            dest.writeString(this.id);
            dest.writeString(this.commentTimeShow);
            dest.writeString(this.nickname);
            dest.writeString(this.content);
            dest.writeValue(this.isApproval);
            dest.writeString(this.identityId);
            dest.writeParcelable(this.course, 0);
            dest.writeString(this.commentType);
            dest.writeValue(this.isReplyComment);
            dest.writeString(this.baseIdentityId);
            dest.writeString(this.baseNickname);
            dest.writeString(this.baseUserAvatar);
            dest.writeLong(this.createTime);
        }

        protected CommentBean(Parcel in) {
            this.userAvatar = in.readString();
            this.approvalCount = (Integer) in.readValue(Integer.class.getClassLoader());
            this.replyCount = (Integer) in.readValue(Integer.class.getClassLoader());
            this.id = in.readString();
            this.commentTimeShow = in.readString();
            this.nickname = in.readString();
            this.content = in.readString();
            this.isApproval = (Integer) in.readValue(Integer.class.getClassLoader());
            this.identityId = in.readString();
            this.course = in.readParcelable(HomeCourseBean.CourseBean.class.getClassLoader());
            this.commentType = in.readString();
            this.isReplyComment = (Integer) in.readValue(Integer.class.getClassLoader());
            this.baseIdentityId = in.readString();
            this.baseNickname = in.readString();
            this.baseUserAvatar = in.readString();
            this.createTime = in.readLong();
        }

        /**
         * The outer response's createTypedArrayList uses this to rebuild the comment list.
         */
        public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
            @Override
            public CommentBean createFromParcel(Parcel source) {
                return new CommentBean(source);
            }

            @Override
            public CommentBean[] newArray(int size) {
                return new CommentBean[size];
            }
        };


    }

}
