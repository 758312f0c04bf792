/*
 * Splits notices about the user's comments into an unread and a read list that hold the same item
 * type, so the same code can walk both. Each ReadListBean can be written to an Android Parcel.
 * writeToParcel and the Parcel constructor list all ten String fields in one fixed order, and
 * CREATOR rebuilds single items and arrays from it.
 */
package com.alnolio.data.bean.mine.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Replies to (or praises of) the user's comments, split into the unread and the read ones.
 * In each item the reply* fields describe the reply and its author; the others describe the
 * user's own comment that was answered (baseCommentId).
 */
public class PraiseCommentBean {

    /**
     * Null until set; because both lists hold ReadListBean, an item can move from unread to read
     * simply by being removed from one list and added to the other.
     */
    private List<ReadListBean> notReadList;
    private List<ReadListBean> readList;

    public List<ReadListBean> getNotReadList() {
        return notReadList;
    }

    public void setNotReadList(List<ReadListBean> notReadList) {
        this.notReadList = notReadList;
    }

    public List<ReadListBean> getReadList() {
        return readList;
    }

    public void setReadList(List<ReadListBean> readList) {
        this.readList = readList;
    }

    /**
     * Despite its name, this is the item type for both lists; whether an item is read is known
     * only from the list that holds it, since no field records it.
     */
    public static class ReadListBean implements Parcelable {
        /**
         * baseCommentId and replyId identify different things: the user's own comment and the
         * reply that answered it.
         */
        private String baseCommentId;
        private String nickname;
        private String avatar;
        private String content;
        private String onTimeShow;
        private String replyId;
        private String replyNickname;
        private String replyAvatar;
        private String replyContent;
        private String replyOnTimeShow;

        /**
         * Creates an empty bean to fill through the setters; the Parcel constructor below is used
         * only for rebuilding.
         */
        public ReadListBean() {
        }

        public String getBaseCommentId() {
            return baseCommentId;
        }

        public void setBaseCommentId(String baseCommentId) {
            this.baseCommentId = baseCommentId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOnTimeShow() {
            return onTimeShow;
        }

        public void setOnTimeShow(String onTimeShow) {
            this.onTimeShow = onTimeShow;
        }

        public String getReplyId() {
            return replyId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public void setReplyNickname(String replyNickname) {
            this.replyNickname = replyNickname;
        }

        public String getReplyAvatar() {
            return replyAvatar;
        }

        public void setReplyAvatar(String replyAvatar) {
            this.replyAvatar = replyAvatar;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getReplyOnTimeShow() {
            return replyOnTimeShow;
        }

        public void setReplyOnTimeShow(String replyOnTimeShow) {
            this.replyOnTimeShow = replyOnTimeShow;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All ten fields are Strings written in declaration order, and the Parcel constructor
            // reads them in that same order. Because every field has the same type, a mismatch
            // would not fail but would silently move values; e.g. swapping nickname and avatar
            // would put the avatar text in the name.
            dest.writeString(baseCommentId);
            dest.writeString(nickname);
            dest.writeString(avatar);
            dest.writeString(content);
            dest.writeString(onTimeShow);
            dest.writeString(replyId);
            dest.writeString(replyNickname);
            dest.writeString(replyAvatar);
            dest.writeString(replyContent);
            dest.writeString(replyOnTimeShow);
        }

        /**
         * Reads back exactly what writeToParcel wrote, field for field; it is used only through
         * CREATOR.
         */
        protected ReadListBean(Parcel in) {
            baseCommentId = in.readString();
            nickname = in.readString();
            avatar = in.readString();
            content = in.readString();
            onTimeShow = in.readString();
            replyId = in.readString();
            replyNickname = in.readString();
            replyAvatar = in.readString();
            replyContent = in.readString();
            replyOnTimeShow = in.readString();
        }

        /**
         * The static field the platform looks up to rebuild ReadListBean items from a Parcel, and
         * arrays of them through newArray.
         */
        public static final Parcelable.Creator<ReadListBean> CREATOR = new Parcelable.Creator<ReadListBean>() {
            @Override
            public ReadListBean createFromParcel(Parcel source) {
                return new ReadListBean(source);
            }

            @Override
            public ReadListBean[] newArray(int size) {
                return new ReadListBean[size];
            }
        };
    }
}
