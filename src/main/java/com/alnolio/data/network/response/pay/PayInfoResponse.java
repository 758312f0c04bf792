/*
 * Carries a set of payment parameters plus an order id, balance and url, all as strings, and lets
 * them travel through an Android Parcel. writeToParcel and the Parcel constructor handle the eight
 * fields in the same fixed order.
 */
package com.alnolio.data.network.response.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.data.network.response.base.BaseResponse;

/**
 * @fileName: PayInfoResponse
 */
public class PayInfoResponse extends BaseResponse implements Parcelable {


    public String noncestr;
    public String orderId;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
    public String balance;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is a string, so null values pass through writeString and come back as null;
        // nothing from BaseResponse is written.
        dest.writeString(this.noncestr);
        dest.writeString(this.orderId);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.sign);
        dest.writeString(this.timestamp);
        dest.writeString(this.balance);
        dest.writeString(this.url);
    }

    public PayInfoResponse() {
    }

    /**
     * Must read in writeToParcel's order; since every field has the same type, swapping two reads
     * would silently swap two values instead of failing.
     */
    protected PayInfoResponse(Parcel in) {
        this.noncestr = in.readString();
        this.orderId = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.sign = in.readString();
        this.timestamp = in.readString();
        this.balance = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<PayInfoResponse> CREATOR = new Parcelable.Creator<PayInfoResponse>() {
        @Override
        public PayInfoResponse createFromParcel(Parcel source) {
            return new PayInfoResponse(source);
        }

        @Override
        public PayInfoResponse[] newArray(int size) {
            return new PayInfoResponse[size];
        }
    };
}
