package com.alnolio.data.bean.clerk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.litepal.crud.DataSupport;

/**
 * One of the clerk's contacts. Stored through LitePal (the contact list is cached on the
 * device) and passed between screens as a Parcelable.
 */
public class Contact extends DataSupport implements Parcelable {

    private String contactId;
    private String contactName;
    private String contactUserId;
    private String photo;
    private String contactRemark;
    private String mobile;

    /**
     * Index letter of the name, or "#".
     */
    private String pinyin;
    private int resId;
    /**
     * The last item of its section.
     */
    private boolean bottom;

    public Contact() {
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    /**
     * The name shown for the contact: the remark, else the name, else the id.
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
        dest.writeString(contactId);
        dest.writeString(contactName);
        dest.writeString(contactUserId);
        dest.writeString(photo);
        dest.writeString(contactRemark);
        dest.writeString(mobile);
        dest.writeString(pinyin);
        dest.writeInt(resId);
        dest.writeByte(bottom ? (byte) 1 : (byte) 0);
    }

    protected Contact(Parcel in) {
        contactId = in.readString();
        contactName = in.readString();
        contactUserId = in.readString();
        photo = in.readString();
        contactRemark = in.readString();
        mobile = in.readString();
        pinyin = in.readString();
        resId = in.readInt();
        bottom = in.readByte() != 0;
    }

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
