/*
 * Carries the virtual-coin balance and the list of recharge tiers, and can be written to and
 * rebuilt from an Android Parcel. The parceling is written by hand: writeToParcel and the Parcel
 * constructor must handle the fields in the same order, balance first and then the tier list, and
 * each tier parcels its own five fields the same way. The tier list's getter keeps a null list
 * from reaching callers.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟币余额和充值档位。Money is in cents. Parcelable, because the pay pages hand it to the
 * recharge page.
 */
public class AccountBalanceResponse implements Parcelable {
    /** 余额，单位：分 */
    public Double balance;
    /**
     * Null when the value is absent or when a null list was parceled; read it through
     * getCoinProductionList.
     */
    private List<CoinProductionListBean> coinProductionList;

    /**
     * Returns a new empty list when the field is null, without storing it, so items added to that
     * empty list are lost; call setCoinProductionList to keep a list.
     */
    public List<CoinProductionListBean> getCoinProductionList() {
        return coinProductionList == null ? new ArrayList<>() : coinProductionList;
    }

    public void setCoinProductionList(List<CoinProductionListBean> coinProductionList) {
        this.coinProductionList = coinProductionList;
    }

    public AccountBalanceResponse() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. readValue brings a null balance back as
     * null, and createTypedArrayList returns null for a list that was written as null.
     */
    protected AccountBalanceResponse(Parcel in) {
        this.balance = (Double) in.readValue(Double.class.getClassLoader());
        this.coinProductionList = in.createTypedArrayList(CoinProductionListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type marker with the value, which lets a null Double round-trip; a
        // plain writeDouble could not.
        dest.writeValue(this.balance);
        dest.writeTypedList(this.coinProductionList);
    }

    /**
     * Parcelable requires this public static CREATOR; the framework calls it to rebuild the object
     * and to create arrays of it.
     */
    public static final Creator<AccountBalanceResponse> CREATOR = new Creator<AccountBalanceResponse>() {
        @Override
        public AccountBalanceResponse createFromParcel(Parcel source) {
            return new AccountBalanceResponse(source);
        }

        @Override
        public AccountBalanceResponse[] newArray(int size) {
            return new AccountBalanceResponse[size];
        }
    };

    /** 一个充值档位 */
    public static class CoinProductionListBean implements Parcelable {
        private String productId;
        /** 到账虚拟币，单位：分 */
        private long coinValue;
        /** 支付金额，单位：分 */
        private long realPrice;
        /** 0-可充值, 1-最划算, 2-不可充值 */
        private int bestGood;
        private String description;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public long getCoinValue() {
            return coinValue;
        }

        public void setCoinValue(long coinValue) {
            this.coinValue = coinValue;
        }

        public long getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(long realPrice) {
            this.realPrice = realPrice;
        }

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

        public CoinProductionListBean() {
        }

        /**
         * Field order must match writeToParcel: productId, coinValue, realPrice, bestGood,
         * description. Swapping the two long reads would silently exchange coin value and price.
         */
        protected CoinProductionListBean(Parcel in) {
            this.productId = in.readString();
            this.coinValue = in.readLong();
            this.realPrice = in.readLong();
            this.bestGood = in.readInt();
            this.description = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The values go out as raw longs with no conversion; a tier with coinValue 1000 and
            // realPrice 1000 gives 10.00 in coins for 10.00 paid.
            dest.writeString(this.productId);
            dest.writeLong(this.coinValue);
            dest.writeLong(this.realPrice);
            dest.writeInt(this.bestGood);
            dest.writeString(this.description);
        }

        /**
         * createTypedArrayList in the outer class calls this to rebuild each tier.
         */
        public static final Creator<CoinProductionListBean> CREATOR = new Creator<CoinProductionListBean>() {
            @Override
            public CoinProductionListBean createFromParcel(Parcel source) {
                return new CoinProductionListBean(source);
            }

            @Override
            public CoinProductionListBean[] newArray(int size) {
                return new CoinProductionListBean[size];
            }
        };
    }
}
