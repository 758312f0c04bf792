/*
 * Defines a Retrofit interface with one call that POSTs a RequestBody to the redeem-code order
 * endpoint and emits a BaseResponse through an RxJava Observable.
 */
package com.alnolio.data.network.request.mine.service;

import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.base.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
    *@Description   兑换码

 */

public interface IExchangeCodeService {

    @POST("api/order/new/redeemCode")
    Observable<BaseResponse> exchangeCode(@Body RequestBody bean);

}
