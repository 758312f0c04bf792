/*
 * Holds a user's coupons split into three lists, each with its own count, plus a fourth ungrouped
 * list, and lets the whole result and each Coupon travel through an Android Parcel. Both
 * Parcelable implementations write fields in a fixed order that their Parcel constructors read
 * back in the same order. Their CREATOR fields are what the platform calls to rebuild them.
 */
package com.alnolio.data.network.response.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.data.network.response.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @fileName: CouponResponse
 */
public class CouponResponse extends BaseResponse implements Parcelable {
    public List<Coupon> enableCouponList;
    /**
     * Counts are stored on their own rather than computed from the list sizes, and each starts at
     * 0 until a value is set or read.
     */
    public int enableCount = 0;
    public List<Coupon> expireCouponList;
    public int expireCount = 0;
    public List<Coupon> usedCouponList;
    public int usedCount = 0;

    /**
     * Carried alongside the three grouped lists; it is parceled after them and before the three
     * counts.
     */
    public List<Coupon> couponList;


    public static class Coupon implements Parcelable {
        public double couponPrice;
        public String createTime;
        public String expireTime;
        public String applicability; //生效时间
        /**
         * Boxed Integer so it can be null; it is written with writeValue and read with readValue,
         * which keep a null, where writeInt could not.
         */
        public Integer isAboutExpire;
        public String userCouponId;
        public double minPrice;//最小金额
        public int isCourseLimit;//是否限制优惠券选择

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.couponPrice);
            dest.writeString(this.createTime);
            dest.writeString(this.expireTime);
            dest.writeString(this.applicability);
            dest.writeValue(this.isAboutExpire);
            dest.writeString(this.userCouponId);
            dest.writeDouble(this.minPrice);
            dest.writeInt(this.isCourseLimit);
        }

        public Coupon() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, so a new field has to be
         * added at the same position in both methods.
         */
        protected Coupon(Parcel in) {
            this.couponPrice = in.readDouble();
            this.createTime = in.readString();
            this.expireTime = in.readString();
            this.applicability = in.readString();
            this.isAboutExpire = (Integer) in.readValue(Integer.class.getClassLoader());
            this.userCouponId = in.readString();
            this.minPrice = in.readDouble();
            this.isCourseLimit = in.readInt();
        }

        public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
            @Override
            public Coupon createFromParcel(Parcel source) {
                return new Coupon(source);
            }

            @Override
            public Coupon[] newArray(int size) {
                return new Coupon[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the fields declared here are written and nothing for BaseResponse, so a copy
        // rebuilt from a Parcel carries just these seven values.
        dest.writeList(this.enableCouponList);
        dest.writeList(this.expireCouponList);
        dest.writeList(this.usedCouponList);
        dest.writeList(this.couponList);
        dest.writeInt(this.enableCount);
        dest.writeInt(this.expireCount);
        dest.writeInt(this.usedCount);
    }

    public CouponResponse() {
    }

    protected CouponResponse(Parcel in) {
        // Each list is created before it is read, so all four lists are non-null after
        // unparceling, and readList fills them using Coupon's class loader.
        this.enableCouponList = new ArrayList<Coupon>();
        in.readList(this.enableCouponList, Coupon.class.getClassLoader());
        this.expireCouponList = new ArrayList<Coupon>();
        in.readList(this.expireCouponList, Coupon.class.getClassLoader());
        this.usedCouponList = new ArrayList<Coupon>();
        in.readList(this.usedCouponList, Coupon.class.getClassLoader());
        this.couponList = new ArrayList<Coupon>();
        in.readList(this.couponList, Coupon.class.getClassLoader());
        this.enableCount = in.readInt();
        this.expireCount = in.readInt();
        this.usedCount = in.readInt();
    }

    public static final Parcelable.Creator<CouponResponse> CREATOR = new Parcelable.Creator<CouponResponse>() {
        @Override
        public CouponResponse createFromParcel(Parcel source) {
            return new CouponResponse(source);
        }

        @Override
        public CouponResponse[] newArray(int size) {
            return new CouponResponse[size];
        }
    };
}
