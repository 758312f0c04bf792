/*
 * Represents one contact member with id, name, URL, a selection flag and an avatar, and can be
 * persisted through LitePal and passed as a Parcelable. writeToParcel and the Parcel constructor
 * handle the five fields in one fixed order, and the avatar goes through its own Parcelable code.
 * equals and hashCode both cover all five fields, including isSelected.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.litepal.crud.LitePalSupport;

public class ContactInnerClass extends LitePalSupport implements Parcelable {
    private String memberId;
    private String memberName;
    private String url;
    private boolean isSelected;
    private AvatarClass avatar;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public AvatarClass getAvatar() {
        return avatar;
    }

    public void setAvatar(AvatarClass avatar) {
        this.avatar = avatar;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.url);
        // The flag is stored as one byte: 1 for true, 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.avatar, flags);
    }

    public ContactInnerClass() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote: memberId, memberName, url, flag, avatar.
     * Swapping two string reads would silently put one value into the other field.
     */
    protected ContactInnerClass(Parcel in) {
        this.memberId = in.readString();
        this.memberName = in.readString();
        this.url = in.readString();
        this.isSelected = in.readByte() != 0;
        // The AvatarClass class loader lets readParcelable find its CREATOR. A null avatar written
        // by writeParcelable comes back as null.
        this.avatar = in.readParcelable(AvatarClass.class.getClassLoader());
    }

    public static final Parcelable.Creator<ContactInnerClass> CREATOR = new Parcelable.Creator<ContactInnerClass>() {
        @Override
        public ContactInnerClass createFromParcel(Parcel source) {
            return new ContactInnerClass(source);
        }

        @Override
        public ContactInnerClass[] newArray(int size) {
            return new ContactInnerClass[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContactInnerClass that = (ContactInnerClass) o;
        // Because isSelected takes part in equality, calling setSelected on an instance held in a
        // HashSet, or used as a HashMap key, changes its hash. The collection can then no longer
        // find that instance.
        return isSelected == that.isSelected &&
                Objects.equals(memberId, that.memberId) &&
                Objects.equals(memberName, that.memberName) &&
                Objects.equals(url, that.url) &&
                Objects.equals(avatar, that.avatar);
    }

    @Override
    public int hashCode() {

        return Objects.hash(memberId, memberName, url, isSelected, avatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
