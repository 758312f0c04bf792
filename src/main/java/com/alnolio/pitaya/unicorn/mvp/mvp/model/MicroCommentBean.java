/*
 * Models micro course comments and moves single comments between screens through an Android
 * Parcel. ListBean writes its fields in a fixed order, and its Parcel constructor reads them back
 * in the same order. It hands the two member fields to MemberInfoBean's write and read helpers and
 * rebuilds nested replies through CREATOR. Nullable objects are preceded by a 0/1 presence flag,
 * so null values survive the round trip.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseAvatarBean;

import java.util.List;

/**
 * Comments of a micro course (a page of them, or one with its replies).
 */
public class MicroCommentBean {
    public Integer total;
    public List<ListBean> list;

    /**
     * One comment; parcelable so a screen can hand it to the comment's detail page.
     */
    public static class ListBean implements Parcelable {
        public String commentId;
        public String parentId;
        public String content;
        public long createTime;
        public MemberInfoBean memberInfo;
        public MemberInfoBean byMemberInfo;
        public CommentApproveInfoBean commentApproveInfo;
        public List<ListBean> subCommentList;

        public ListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field on
         * one side without the other misaligns every later read.
         */
        protected ListBean(Parcel in) {
            commentId = in.readString();
            parentId = in.readString();
            content = in.readString();
            createTime = in.readLong();
            memberInfo = MemberInfoBean.read(in);
            byMemberInfo = MemberInfoBean.read(in);
            // Flag 1 means writeToParcel found approval info. On 0 the field stays null and
            // nothing more is consumed.
            if (in.readInt() == 1) {
                commentApproveInfo = new CommentApproveInfoBean();
                commentApproveInfo.approvedCount = in.readInt();
                commentApproveInfo.isApproved = in.readInt();
            }
            // Replies are rebuilt with this same CREATOR, so nesting is read back recursively to
            // whatever depth was written. A list written as null comes back null.
            subCommentList = in.createTypedArrayList(CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(commentId);
            dest.writeString(parentId);
            dest.writeString(content);
            dest.writeLong(createTime);
            MemberInfoBean.write(dest, memberInfo);
            MemberInfoBean.write(dest, byMemberInfo);
            // The presence flag lets the reader tell a missing approval block from one with zero
            // counts.
            dest.writeInt(commentApproveInfo == null ? 0 : 1);
            if (commentApproveInfo != null) {
                dest.writeInt(commentApproveInfo.approvedCount);
                dest.writeInt(commentApproveInfo.isApproved);
            }
            dest.writeTypedList(subCommentList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }

    public static class MemberInfoBean {
        public String memberId;
        public String memberName;
        public CourseAvatarBean avatar;

        /**
         * For null, writes a 0 flag and nothing else; otherwise writes 1 followed by id, name and
         * avatar. read expects exactly this layout.
         */
        static void write(Parcel dest, MemberInfoBean m) {
            dest.writeInt(m == null ? 0 : 1);
            if (m != null) {
                dest.writeString(m.memberId);
                dest.writeString(m.memberName);
                // The avatar goes through Java serialization, so CourseAvatarBean must remain
                // Serializable.
                dest.writeSerializable(m.avatar);
            }
        }

        /**
         * Mirror of write: a 0 flag yields null without reading any further.
         */
        static MemberInfoBean read(Parcel in) {
            if (in.readInt() == 0) {
                return null;
            }
            MemberInfoBean m = new MemberInfoBean();
            m.memberId = in.readString();
            m.memberName = in.readString();
            // The cast matches the avatar object that write serialized at this position.
            m.avatar = (CourseAvatarBean) in.readSerializable();
            return m;
        }
    }

    public static class CommentApproveInfoBean {
        public int approvedCount;
        /**
         * 1: the member approved it.
         */
        public int isApproved;
    }
}
