/*
 * Network-backed CouponDataStore with two coupon list calls. Each passes the server response
 * straight through, running on io and delivering on the main thread.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.mine.service.ICouponService;
import com.alnolio.data.network.request.pay.params.RechargeParams;
import com.alnolio.data.network.response.mine.CouponResponse;
import com.alnolio.data.repository.service.mine.CouponDataStore;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponCloudDataStore implements CouponDataStore {

    @Inject
    public CouponCloudDataStore() {
    }

    @Override
    public Observable<CouponResponse> listCoupon(int pageSize, int currentPage) {
        // Paging goes to RechargeParams in the same order as this method's parameters, pageSize
        // then currentPage, unlike the listNote paging in AccountCloudDataStore.
        RechargeParams params = new RechargeParams(pageSize, currentPage);
        RequestBody requestBody = new RequestBody(params);
        return RestService.from(ICouponService.class).listCoupon(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CouponResponse> listCoupon() {
        RequestBody requestBody = new RequestBody();
        // The no-argument overload calls listPackCoupon with an empty RequestBody, so it sends no
        // paging.
        return RestService.from(ICouponService.class).listPackCoupon(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
