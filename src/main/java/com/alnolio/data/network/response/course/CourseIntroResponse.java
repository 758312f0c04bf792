/*
 * Carries the course detail page data: the course, its positive-rating string, comments, lesson
 * list, last finished lesson and comment count. It is Parcelable so it can be written into a
 * Parcel and rebuilt later. writeToParcel and the protected Parcel constructor, which CREATOR
 * calls, must handle the fields in exactly the same order. Each list is rebuilt through its
 * element type's CREATOR, and the nested CommentBean works the same way.
 */
package com.alnolio.data.network.response.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.bean.course.LessonHourBean;

import java.util.List;

/**
 * Adding a field means adding a matching write and read at the same position on both sides, or
 * every later field is read from the wrong bytes.
 */
public class CourseIntroResponse implements Parcelable {
    /**
     * 课程数据
     */
    public CourseBean courseDetail;

    /**
     * 好评率
     */
    public String courseRate;

    /**
     * 评论列表
     */
    public List<CommentBean> commentList;

    /**
     * 章节目录
     */
    public List<LessonHourBean> lessonList;

    /**
     * 上次听课记录
     */
    public LessonHourBean lastFinishedLesson;

    /**
     * 评论数量
     */
    public Integer countComment;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects are written with their class name, and lists with their size and then
        // each element; a null list is written as size -1 and reads back as null.
        dest.writeParcelable(this.courseDetail, flags);
        dest.writeString(this.courseRate);
        dest.writeTypedList(this.commentList);
        dest.writeTypedList(this.lessonList);
        dest.writeParcelable(this.lastFinishedLesson, flags);
        // writeValue stores a type tag first, so a null countComment survives the round trip,
        // which writeInt could not do.
        dest.writeValue(this.countComment);
    }

    public CourseIntroResponse() {
    }

    protected CourseIntroResponse(Parcel in) {
        // The class loader passed here must be able to load CourseBean, or unmarshalling the
        // nested Parcelable fails.
        this.courseDetail = in.readParcelable(CourseBean.class.getClassLoader());
        this.courseRate = in.readString();
        // createTypedArrayList uses the CREATOR of the list's own element type, so it must match
        // what writeTypedList was given for the same field.
        this.commentList = in.createTypedArrayList(CommentBean.CREATOR);
        this.lessonList = in.createTypedArrayList(LessonHourBean.CREATOR);
        this.lastFinishedLesson = in.readParcelable(LessonHourBean.class.getClassLoader());
        this.countComment = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name when it unmarshals the class; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<CourseIntroResponse> CREATOR = new Creator<CourseIntroResponse>() {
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
     * Holds one comment on the course. It uses the same write/read contract as the outer class,
     * but its parcel order is not its declaration order.
     */
    public static class CommentBean implements Parcelable {
        public String avatar;

        /**
         * The three Integer counters start at 0 only when built by the no-arg constructor and left
         * unset; a null written to a parcel still reads back as null.
         */
        public Integer approveCount = 0;

        public Integer commentCount = 0;

        public String commentId;

        public String answerId;

        public String userId;

        public String course;

        public String lesson;

        public String nickname;

        public String rate;

        public String content;

        public String commentTimeShow;
        public String commentDate;

        public Integer isApprove = 0;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avatar);
            dest.writeValue(this.approveCount);
            dest.writeValue(this.commentCount);
            dest.writeString(this.commentId);
            dest.writeString(this.answerId);
            // commentTimeShow and commentDate are written right after answerId and userId last,
            // unlike the declaration order; the constructor below mirrors this exact order.
            dest.writeString(this.commentTimeShow);
            dest.writeString(this.commentDate);
            dest.writeString(this.course);
            dest.writeString(this.lesson);
            dest.writeString(this.nickname);
            dest.writeString(this.rate);
            dest.writeString(this.content);
            dest.writeValue(this.isApprove);
            dest.writeString(this.userId);
        }

        public CommentBean() {
        }

        /**
         * Reads fields in the same order writeToParcel wrote them; swapping any two String reads
         * silently swaps their values instead of failing.
         */
        protected CommentBean(Parcel in) {
            this.avatar = in.readString();
            this.approveCount = (Integer) in.readValue(Integer.class.getClassLoader());
            this.commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
            this.commentId = in.readString();
            this.answerId = in.readString();
            this.commentTimeShow = in.readString();
            this.commentDate = in.readString();
            this.course = in.readString();
            this.lesson = in.readString();
            this.nickname = in.readString();
            this.rate = in.readString();
            this.content = in.readString();
            this.isApprove = (Integer) in.readValue(Integer.class.getClassLoader());
            this.userId = in.readString();
        }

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
