/*
 * Carries one news item that can be parceled and supplies its row type to a multi-type list. Two
 * int fields play different parts: getItemType reports type, the layout, while isAudio tests
 * itemType against ITEM_AUDIO. The JSONField marks keep those two getters out of JSON mapping.
 */
package com.alnolio.pitaya.mvp.model.bean.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A news item. url is its page, or its sound for an audio item (itemType 2). type is the list
 * layout the server picked for it (by the number of covers); isRead is kept on the device.
 */
public class NewsBean implements Parcelable, MultiItemEntity {
    /**
     * Compared with itemType, not type, and the two are independent: an item with itemType 2 and
     * type 1 is audio yet uses layout 1.
     */
    public static final int ITEM_AUDIO = 2;

    public String id;
    public String title;
    public String author;
    public String publishDate;
    public String url;
    public int itemType;
    public int type;
    public List<String> covers;
    public boolean isRead;

    public NewsBean() {
    }

    /**
     * Excluded in both directions, so fastjson neither writes an audio property nor tries to set
     * one.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isAudio() {
        return itemType == ITEM_AUDIO;
    }

    /**
     * Kept out of serialized output; otherwise the getter would add an itemType property holding
     * type's value, clashing with the itemType field.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the Parcel constructor exactly; a new field must be
        // added to both at the same position.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(publishDate);
        dest.writeString(url);
        dest.writeInt(itemType);
        dest.writeInt(type);
        dest.writeStringList(covers);
        // The boolean goes out as one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte(isRead ? (byte) 1 : (byte) 0);
    }

    protected NewsBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        author = in.readString();
        publishDate = in.readString();
        url = in.readString();
        itemType = in.readInt();
        type = in.readInt();
        // readStringList fills an existing list, so one is created first; a null covers list that
        // was written out comes back as an empty list.
        covers = new ArrayList<>();
        in.readStringList(covers);
        isRead = in.readByte() != 0;
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild items and create arrays of them.
     */
    public static final Parcelable.Creator<NewsBean> CREATOR = new Parcelable.Creator<NewsBean>() {
        @Override
        public NewsBean createFromParcel(Parcel source) {
            return new NewsBean(source);
        }

        @Override
        public NewsBean[] newArray(int size) {
            return new NewsBean[size];
        }
    };
}
