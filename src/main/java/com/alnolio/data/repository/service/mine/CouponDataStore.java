/*
 * Declares coupon list queries as Observables, one paged and one overload without paging.
 */
package com.alnolio.data.repository.service.mine;

import com.alnolio.data.network.response.mine.CouponResponse;

import rx.Observable;

public interface CouponDataStore {

    /**
     * 查询优惠券
     */
    Observable<CouponResponse> listCoupon(int pageNo,int pageSize);

    Observable<CouponResponse> listCoupon();

}
