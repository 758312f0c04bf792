package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收到的点赞 / 收到的评论回复。base* fields describe the other side: who liked, or the comment
 * that was replied to.
 */
public class PraiseCommentBean {
    public List<ListBean> list;
    public int total;

    public static class ListBean {
        public String id;
        public String content;
        public String nickname;
        public String userAvatar;
        public String commentTimeShow;
        /** 时间，毫秒 */
        public long createTime;
        public String baseNickname;
        public String baseUserAvatar;
        public String baseContent;
        public HomeCourseBean.CourseBean course;
    }

    /**
     * A reply to read in the comment detail: its id and its author's nickname. Parcelable, since
     * it travels as an intent extra.
     */
    public static class ReadListBean implements Parcelable {
        private String replyId;
        private String replyNickname;

        public String getReplyId() {
            return replyId;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public ReadListBean() {
        }

        protected ReadListBean(Parcel in) {
            replyId = in.readString();
            replyNickname = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(replyId);
            dest.writeString(replyNickname);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ReadListBean> CREATOR = new Creator<ReadListBean>() {
            @Override
            public ReadListBean createFromParcel(Parcel in) {
                return new ReadListBean(in);
            }

            @Override
            public ReadListBean[] newArray(int size) {
                return new ReadListBean[size];
            }
        };
    }
}
