/*
 * Carries payment parameters returned by the server and passes them between Android components as
 * a Parcelable. toString renders all nine fields as name:'value' pairs. writeToParcel and the
 * Parcel constructor handle the same nine strings in the same order. Nothing inherited from
 * BaseResponse is written, so only these fields survive a parcel.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.app.base.BaseResponse;

public class PayInfoResponse extends BaseResponse implements Parcelable {

    public String noncestr;
    public String orderId;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
    public String balance;
    public String url;
    public String appid;

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes, because string concatenation turns null
        // into that text.
        return "noncestr:'" + noncestr + "', orderId:'" + orderId + "', partnerid:'" + partnerid + "', prepayid:'" + prepayid + "', sign:'" + sign + "', timestamp:'" + timestamp + "', balance:'" + balance+"', url:'" + url +"', appid:'" + appid+"'";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor relies on this order; for example, orderId must stay the second
     * string on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.noncestr);
        dest.writeString(this.orderId);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.sign);
        dest.writeString(this.timestamp);
        dest.writeString(this.balance);
        dest.writeString(this.url);
        dest.writeString(this.appid);
    }

    public PayInfoResponse() {
    }

    protected PayInfoResponse(Parcel in) {
        this.noncestr = in.readString();
        this.orderId = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.sign = in.readString();
        this.timestamp = in.readString();
        this.balance = in.readString();
        this.url = in.readString();
        this.appid = in.readString();
    }

    /**
     * Android looks up CREATOR by name to restore the object from a parcel.
     */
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
