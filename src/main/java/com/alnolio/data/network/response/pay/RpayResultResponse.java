/*
 * Holds a wallet balance, a list of purchasable products and a list of coupons, and lets the
 * wallet and product list travel through an Android Parcel. Each of the three Parcelable classes
 * writes its fields in a fixed order that its Parcel constructor reads back in the same order.
 * Each CREATOR is the entry point the platform uses to rebuild it. The wallet is nested with
 * writeParcelable, while the products go through a plain list.
 */
package com.alnolio.data.network.response.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.mine.CouponResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @fileName: RpayResultResponse
 */
public class RpayResultResponse extends BaseResponse implements Parcelable {


    /**
     * Written with writeParcelable, which records the class so it can be rebuilt through
     * UserWalletBean's class loader; a null wallet comes back as null.
     */
    private UserWalletBean userWallet;
    private List<ProductionListBean> productionList;

    public UserWalletBean getUserWallet() {
        return userWallet;
    }

    public void setUserWallet(UserWalletBean userWallet) {
        this.userWallet = userWallet;
    }

    public List<ProductionListBean> getProductionList() {
        return productionList;
    }

    public void setProductionList(List<ProductionListBean> productionList) {
        this.productionList = productionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userWallet, flags);
        // enableCouponList is not written here, so only the wallet and the product list survive a
        // trip through a Parcel.
        dest.writeList(this.productionList);
    }

    public RpayResultResponse() {
    }

    protected RpayResultResponse(Parcel in) {
        this.userWallet = in.readParcelable(UserWalletBean.class.getClassLoader());
        // The list is created before readList fills it, so productionList is non-null after
        // unparceling.
        this.productionList = new ArrayList<ProductionListBean>();
        in.readList(this.productionList, ProductionListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RpayResultResponse> CREATOR = new Parcelable.Creator<RpayResultResponse>() {
        @Override
        public RpayResultResponse createFromParcel(Parcel source) {
            return new RpayResultResponse(source);
        }

        @Override
        public RpayResultResponse[] newArray(int size) {
            return new RpayResultResponse[size];
        }
    };


    /**
     * Declared after CREATOR and left out of writeToParcel, so it is null on any instance rebuilt
     * from a Parcel; it reuses CouponResponse.Coupon entries.
     */
    public List<CouponResponse.Coupon> enableCouponList;

    public static class UserWalletBean implements Parcelable {

        /**
         * balance holds the number and balanceStr a separate text form; neither is derived from
         * the other in this class.
         */
        private double balance;
        private String balanceStr;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getBalanceStr() {
            return balanceStr;
        }

        public void setBalanceStr(String balanceStr) {
            this.balanceStr = balanceStr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A double, then a string; the constructor must call readDouble before readString, or
            // both values come back wrong.
            dest.writeDouble(this.balance);
            dest.writeString(this.balanceStr);
        }

        public UserWalletBean() {
        }

        protected UserWalletBean(Parcel in) {
            this.balance = in.readDouble();
            this.balanceStr = in.readString();
        }

        public static final Parcelable.Creator<UserWalletBean> CREATOR = new Parcelable.Creator<UserWalletBean>() {
            @Override
            public UserWalletBean createFromParcel(Parcel source) {
                return new UserWalletBean(source);
            }

            @Override
            public UserWalletBean[] newArray(int size) {
                return new UserWalletBean[size];
            }
        };
    }

    /**
     * Describes one purchasable product with plain getters and setters, plus Parcelable support
     * that follows the same rule of reading in write order.
     */
    public static class ProductionListBean implements Parcelable {
        /**
         * bestGood : 0
         * description : 2元R币
         * good : 2
         * payPrice : 2
         * productionId : 11
         */

        private int bestGood;
        private String description;
        private String good;
        private double payPrice;
        private String productionId;

        public int getBestGood() {
            return bestGood;
        }

        public void setBestGood(int bestGood) {
            this.bestGood = bestGood;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getGood() {
            return good;
        }

        public void setGood(String good) {
            this.good = good;
        }

        public String getProductionId() {
            return productionId;
        }

        public void setProductionId(String productionId) {
            this.productionId = productionId;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // productionId is written before payPrice, unlike the declaration order; the
            // constructor follows this write order, so a new field must go at the same place in
            // both methods.
            dest.writeInt(this.bestGood);
            dest.writeString(this.description);
            dest.writeString(this.good);
            dest.writeString(this.productionId);
            dest.writeDouble(this.payPrice);
        }

        public ProductionListBean() {
        }

        /**
         * Reading payPrice before productionId here would take a double from where a string was
         * written and corrupt both values.
         */
        protected ProductionListBean(Parcel in) {
            this.bestGood = in.readInt();
            this.description = in.readString();
            this.good = in.readString();
            this.productionId = in.readString();
            this.payPrice = in.readDouble();
        }

        /**
         * Used when the product list is read back, since readList rebuilds each entry as a
         * Parcelable value.
         */
        public static final Creator<ProductionListBean> CREATOR = new Creator<ProductionListBean>() {
            @Override
            public ProductionListBean createFromParcel(Parcel source) {
                return new ProductionListBean(source);
            }

            @Override
            public ProductionListBean[] newArray(int size) {
                return new ProductionListBean[size];
            }
        };
    }
}
