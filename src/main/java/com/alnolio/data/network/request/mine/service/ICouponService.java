/*
 * Defines a Retrofit interface whose two calls POST a RequestBody and emit a CouponResponse
 * through an RxJava Observable. One call lists enabled coupons and the other queries the new bag.
 */
package com.alnolio.data.network.request.mine.service;

import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.mine.CouponResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
    *@Description 优惠券

 */

public interface ICouponService {

    @POST("api/userCoupon/listEnable")
    Observable<CouponResponse> listCoupon(@Body RequestBody bean);

    /**
     * Uses the same CouponResponse type as listCoupon, so one parsing path can read both replies.
     */
    @POST("api/userCoupon/queryNewBag")
    Observable<CouponResponse> listPackCoupon(@Body RequestBody bean);
}
