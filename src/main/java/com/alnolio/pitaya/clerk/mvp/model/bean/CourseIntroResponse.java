/*
 * Bundles the course detail returned by getCourseIntro: the course, its course audio, a list of
 * comments and a list of LessonHourBean lessons. It can travel through Java serialization or an
 * Android Parcel. On the Parcel path, the course, the comment list, the lesson list and the audio
 * are written in that order, and the Parcel constructor reads them back in that same order. The
 * nested CommentBean follows the same Parcel pattern for a single comment.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.mvp.model.bean.course.CourseAudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.io.Serializable;
import java.util.List;

public class CourseIntroResponse implements Serializable, Parcelable {

    public CourseBean course;
    public CourseAudioBean courseAudio;
    public List<CommentBean> list;
    public List<LessonHourBean> lessonList;


    public CourseIntroResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order differs from the order the fields are declared in. The constructor mirrors
        // it, so both must change together, or every later read picks up the wrong data.
        dest.writeParcelable(this.course, 0);
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
        // null, so a missing list comes back as null rather than empty.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.lessonList);
        dest.writeParcelable(this.courseAudio, 0);
    }

    protected CourseIntroResponse(Parcel in) {
        // Each nested Parcelable is read with the class loader of its own class, so the framework
        // can find that class.
        this.course = in.readParcelable(CourseBean.class.getClassLoader());
        this.list = in.createTypedArrayList(CommentBean.CREATOR);
        this.lessonList = in.createTypedArrayList(LessonHourBean.CREATOR);
        this.courseAudio = in.readParcelable(CourseAudioBean.class.getClassLoader());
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
     * Represents one comment. Its course field is a HomeCourseBean.CourseBean, a type distinct
     * from the outer course field, and the base-prefixed fields sit alongside the commenter's own
     * identity, nickname and avatar.
     */
    public static class CommentBean implements Serializable, Parcelable {

        /**
         * The three counters start at 0, but isReplyComment has no default and starts as null.
         */
        public Integer approvalCount = 0;
        public Integer replyCount = 0;
        public Integer isApproval = 0;
        public String commentTimeShow;
        public String id;
        public String nickname;
        public String userAvatar;
        public String content;
        public String identityId;
        public String commentType;
        public Integer isReplyComment;
        public HomeCourseBean.CourseBean course;

        public String baseIdentityId;
        public String baseNickname;
        public String baseUserAvatar;

        public CommentBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userAvatar);
            // The Integer fields go through writeValue and readValue, which record a type tag, so
            // a null survives the round trip instead of failing on unboxing.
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
        }

        /**
         * Reads fields in exactly the writeToParcel order, which is not the declaration order:
         * userAvatar comes first, then the counts.
         */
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
        }

        public static final Parcelable.Creator<CommentBean> CREATOR = new Parcelable.Creator<CommentBean>() {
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
