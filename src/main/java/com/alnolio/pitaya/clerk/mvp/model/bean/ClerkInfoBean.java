/*
 * Carries a clerk's audit message and status together with company, department, ID card and real
 * name, as returned by submit and getUserMsg. Instances can be passed between Android components
 * through a Parcel.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 员工认证 Bean
 */
public class ClerkInfoBean implements Parcelable {

    public String auditMsg;
    /**
     * auditStatus is a primitive int, so it reads 0 when it was never set.
     */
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
        // Writes the six fields in declaration order, and the Parcel constructor reads them back
        // in that same order, so a new field must go at the same position in both.
        dest.writeString(this.auditMsg);
        dest.writeInt(this.auditStatus);
        dest.writeString(this.company);
        dest.writeString(this.department);
        dest.writeString(this.idCard);
        dest.writeString(this.realName);
    }

    public ClerkInfoBean() {
    }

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
