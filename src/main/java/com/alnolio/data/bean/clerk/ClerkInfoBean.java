/*
 * Holds a clerk's audit status and identity details and makes them Parcelable, so Android can pass
 * them between components. writeToParcel and the Parcel constructor must handle the six fields in
 * the same order, because a Parcel is read back by position. CREATOR is what Android calls to
 * rebuild instances.
 */
package com.alnolio.data.bean.clerk;

import android.os.Parcel;
import android.os.Parcelable;

public class ClerkInfoBean implements Parcelable {

    public String auditMsg;
    public int auditStatus;
    public String company;
    public String department;
    public String idCard;
    public String realName;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.auditMsg);
        dest.writeInt(this.auditStatus);
        dest.writeString(this.company);
        dest.writeString(this.department);
        dest.writeString(this.idCard);
        dest.writeString(this.realName);
    }

    public ClerkInfoBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering only one side
     * would shift values, for example reading auditStatus from a string slot.
     */
    protected ClerkInfoBean(Parcel in) {
        this.auditMsg = in.readString();
        this.auditStatus = in.readInt();
        this.company = in.readString();
        this.department = in.readString();
        this.idCard = in.readString();
        this.realName = in.readString();
    }

    public static final Parcelable.Creator<ClerkInfoBean> CREATOR = new Parcelable.Creator<ClerkInfoBean>() {
        @Override
        public ClerkInfoBean createFromParcel(Parcel source) {
            return new ClerkInfoBean(source);
        }

        @Override
        public ClerkInfoBean[] newArray(int size) {
            return new ClerkInfoBean[size];
        }
    };
}
