/*
 * Presenter for the coupon list: it fetches coupons from CouponDataStore and pushes them to a
 * CouponView. The paged listCoupon(boolean, int) reads 20 coupons per request, starting at the
 * inherited offset mStart. It picks the usable, used or expired list by flag and moves mStart
 * forward only after a full page. Both loaders share one subscription field, so starting either
 * one passes the other's pending request to unsubscription.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.mine.CouponResponse;
import com.alnolio.data.repository.service.mine.CouponDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.CouponView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CouponHepler extends BasePresenter<CouponView> {

    /**
     * Flag values select which list of the response is reported; any other value yields an empty
     * list.
     */
    public static final int FLAG_ENABLE = 0;
    public static final int FLAG_USED = 1;
    public static final int FLAG_EXPIRED = 2;

    @Inject
    CouponDataStore mCouponDataStore;

    @Inject
    public CouponHepler() {

    }

    private Subscription mSubscription;


    public void listCoupon(final boolean isFirst, final int flag) {
        onDestroy();

        // A first load restarts paging at offset 0; later loads keep the offset left by the
        // previous full page.
        if (isFirst) {
            mStart = 0;
        }

        // Example: a first call asks for 20 from offset 0. If the chosen list holds 20 coupons,
        // mStart becomes 20 and the next non-first call asks from 20. A reply with 7 coupons
        // leaves mStart at 20 and calls onCouponComplete.
        mSubscription = mCouponDataStore.listCoupon(20, mStart)
                .subscribe(new CloudSubscriber<CouponResponse>() {
                    @Override
                    public void onSuccessful(CouponResponse couponResponse) {
                        // Starts as an empty list, so an unknown flag reports nothing and ends
                        // paging.
                        List<CouponResponse.Coupon> couponList = new ArrayList<>();
                        if (mViewCallback != null) {
                            switch (flag) {
                                case FLAG_ENABLE:
                                    couponList = couponResponse.enableCouponList;
                                    break;
                                case FLAG_USED:
                                    couponList = couponResponse.usedCouponList;
                                    break;
                                case FLAG_EXPIRED:
                                    couponList = couponResponse.expireCouponList;
                                    break;
                                default:
                                    break;
                            }
                            mViewCallback.onCouponSucc(isFirst, couponList, couponResponse);
                            // A page shorter than 20 is taken as the last one. This runs only with
                            // a view attached, so mStart is not advanced while no view is set.
                            if (!couponList.isEmpty() && couponList.size() >= 20) {
                                mStart = mStart + 20;
                            } else {
                                mViewCallback.onCouponComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        if (mViewCallback != null) {
                            mViewCallback.onCouponFail(responseError.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the combined couponList in one request and always reports it as a first load. It
     * cancels an earlier request and does not touch mStart.
     */
    public void listCoupon() {
        onDestroy();
        mSubscription = mCouponDataStore.listCoupon()
                .subscribe(new CloudSubscriber<CouponResponse>() {
                    @Override
                    public void onSuccessful(CouponResponse couponResponse) {
                        if (mViewCallback != null) {
                            mViewCallback.onCouponSucc(true, couponResponse.couponList, couponResponse);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        if (mViewCallback != null) {
                            mViewCallback.onCouponFail(responseError.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
