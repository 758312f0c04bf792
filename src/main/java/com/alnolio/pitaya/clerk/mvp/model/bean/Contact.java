/*
 * One contact of the clerk, carrying the server fields plus display state: pinyin, the header
 * derived from it, and the resId, top and bottom values. getHeader derives the group letter from
 * pinyin on first use and caches it, and setPinyin clears that cache. The same object is both a
 * LitePal record and a Parcelable. The parcel carries every field, including the cached header, in
 * a fixed order.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.litepal.crud.LitePalSupport;

/**
 * 职员的联系人（学员）：列表按拼音首字母分组；LitePal 保存一份（转发页先读本地），界面之间以 Parcelable 传递
 */
public class Contact extends LitePalSupport implements Parcelable {
    /**
     * 联系人id
     */
    private String contactId;
    /**
     * 昵称
     */
    private String contactName;
    /**
     * 联系人的用户id（IM账号）
     */
    private String contactUserId;
    /**
     * 头像地址
     */
    private String photo;
    /**
     * 备注名
     */
    private String contactRemark;
    /**
     * 手机号
     */
    private String mobile;

    private int resId;
    /**
     * Cache for getHeader; null means getHeader has not derived it yet.
     */
    private String header;
    private String pinyin;
    private boolean bottom = false;
    private boolean top = false;

    /**
     * Declared explicitly because the protected Parcel constructor would otherwise leave the class
     * with no no-argument constructor.
     */
    public Contact() {
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getPinyin() {
        return pinyin;
    }

    /**
     * A new pinyin drops the cached header, so getHeader follows it.
     */
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
        this.header = null;
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    /**
     * 分组字母：拼音的首字母（大写），不是字母的归入 "#"
     */
    public String getHeader() {
        // Returns the cached letter when present, so the string work below runs once per pinyin
        // value.
        if (header != null)
            return header;
        if (!TextUtils.isEmpty(pinyin)) {
            // Only ASCII A to Z count as letters. For example, "zhao" gives "Z", while "1abc"
            // gives "1" and then "#". A null or empty pinyin also yields "#".
            header = pinyin.substring(0, 1).toUpperCase();
            char first = header.charAt(0);
            if (first < 'A' || first > 'Z') {
                header = "#";
            }
        } else {
            header = "#";
        }
        return header;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactUserId() {
        return contactUserId;
    }

    public void setContactUserId(String contactUserId) {
        this.contactUserId = contactUserId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContactRemark() {
        return contactRemark;
    }

    public void setContactRemark(String contactRemark) {
        this.contactRemark = contactRemark;
    }

    /**
     * 显示的名字：优先备注，其次昵称，最后联系人id
     */
    public String getChatName() {
        if (!TextUtils.isEmpty(contactRemark)) {
            return contactRemark;
        }
        if (!TextUtils.isEmpty(contactName)) {
            return contactName;
        }
        return contactId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Contact(Parcel) exactly, so a new field
        // must be added at the same position in both.
        dest.writeString(this.contactId);
        dest.writeString(this.contactName);
        dest.writeString(this.contactUserId);
        dest.writeString(this.photo);
        dest.writeString(this.contactRemark);
        dest.writeString(this.mobile);
        dest.writeInt(this.resId);
        dest.writeString(this.pinyin);
        // The header is sent as cached, possibly null, so the copy recomputes it only if it was
        // never derived.
        dest.writeString(this.header);
        // Each boolean travels as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.bottom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
    }

    protected Contact(Parcel in) {
        this.contactId = in.readString();
        this.contactName = in.readString();
        this.contactUserId = in.readString();
        this.photo = in.readString();
        this.contactRemark = in.readString();
        this.mobile = in.readString();
        this.resId = in.readInt();
        this.pinyin = in.readString();
        this.header = in.readString();
        this.bottom = in.readByte() != 0;
        this.top = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild Contact objects and arrays from a parcel. It must be
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel source) {
            return new Contact(source);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
