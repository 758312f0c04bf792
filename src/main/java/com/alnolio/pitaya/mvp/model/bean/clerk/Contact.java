/*
 * Models one chat contact that LitePal can persist and Android can pass as a Parcel. It carries
 * the contact's tags and its list-display state: pinyin, an index header letter, and top and
 * bottom flags. getHeader works out the header from pinyin on its first call and caches it.
 * getChatName picks the best display name from the remark, the name and the id. writeToParcel and
 * the Parcel constructor mirror each other field by field, and tags are nested through
 * ContactTagBean's own parcel methods.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class Contact extends LitePalSupport implements Parcelable {
    /**
     * 企微客户id
     */
    private String contactId;
    /**
     * 微信名
     */
    private String contactName;
    /**
     * 业务员邀请码
     */
    private String contactUserId;
    /**
     * 头像地址
     */
    private String photo;
    /**
     * 企微备注名
     */
    private String contactRemark;

    /**
     * 手机号
     */
    private String mobile;
    /**
     * 标签
     */
    private List<ContactTagBean> contactTag;

    private int resId;
    /**
     * Cached index letter. It stays null until getHeader works it out from pinyin or setHeader
     * sets it.
     */
    private String header;

    private String pinyin;

    /**
     * Display flags that nothing in this class reads. Both are parcelled as single bytes.
     */
    private boolean bottom = false;

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    private boolean top = false;


    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    /**
     * Returns the cached header if there is one. Otherwise it takes the first pinyin letter in
     * upper case and caches it, so pinyin "zhang" gives "Z". A first character outside A–Z, such
     * as a symbol, gives "#", while empty or null pinyin, or pinyin starting with a digit, gives
     * null. A null result is worked out again on the next call. Once a letter is cached, later
     * setPinyin calls don't change it unless setHeader(null) clears it first.
     */
    public String getHeader() {
        //在getter()方法中，如果header不存在则使用getPinyin方法获取header并保存
        if (header != null)
            return header;

        if (!TextUtils.isEmpty(pinyin) && !Character.isDigit(pinyin.charAt(0))) {
            header = pinyin.substring(0, 1).toUpperCase();
            // 判断首字母是否是英文字母
            char first = header.charAt(0);
            // Compares character codes, so non-ASCII letters such as accented ones land outside
            // A–Z and become "#".
            if (first < 'A' || first > 'Z') {
                header = "#";
            }
        } else
            header = null;
        return header;
    }

    public Contact() {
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

    public List<ContactTagBean> getContactTag() {
        return contactTag;
    }

    public void setContactTag(List<ContactTagBean> contactTag) {
        this.contactTag = contactTag;
    }


    /**
     * 客户 的 名字
     */
    public String getChatName() {
        // Falls back from the remark to the WeChat name, then to the contact id, and treats empty
        // strings as missing. For example, an empty remark with name "abc" returns "abc". The id
        // is returned as it is, even if it is null.
        if(!TextUtils.isEmpty(getContactRemark())){
            return getContactRemark();
        }
        if(!TextUtils.isEmpty(getContactName())){
            return getContactName();
        }
        return getContactId();
    }




    /**
     * A tag made of an id and a name, parcelled as two strings. Contact uses its CREATOR to
     * rebuild the tag list.
     */
    public static class ContactTagBean implements Parcelable {

        private String tagId;
        private String tagName;

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tagId);
            dest.writeString(this.tagName);
        }

        public ContactTagBean() {
        }

        protected ContactTagBean(Parcel in) {
            this.tagId = in.readString();
            this.tagName = in.readString();
        }

        public static final Parcelable.Creator<ContactTagBean> CREATOR = new Parcelable.Creator<ContactTagBean>() {
            @Override
            public ContactTagBean createFromParcel(Parcel source) {
                return new ContactTagBean(source);
            }

            @Override
            public ContactTagBean[] newArray(int size) {
                return new ContactTagBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor below. The cached header and both
        // flags are written too, so a rebuilt contact keeps its display state.
        dest.writeString(this.contactId);
        dest.writeString(this.contactName);
        dest.writeString(this.contactUserId);
        dest.writeString(this.photo);
        dest.writeString(this.contactRemark);
        dest.writeString(this.mobile);
        // writeTypedList marks a null list with -1, and createTypedArrayList reads that back as
        // null, so a missing tag list stays null.
        dest.writeTypedList(this.contactTag);
        dest.writeInt(this.resId);
        dest.writeString(this.pinyin);
        dest.writeString(this.header);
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
        this.contactTag = in.createTypedArrayList(Contact.ContactTagBean.CREATOR);
        this.resId = in.readInt();
        this.pinyin = in.readString();
        this.header = in.readString();
        this.bottom = in.readByte() != 0;
        this.top = in.readByte() != 0;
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
