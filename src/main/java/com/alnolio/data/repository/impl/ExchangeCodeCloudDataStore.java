/*
 * Redeems a code by wrapping it in ExchangeCodeParams inside a RequestBody and sending it through
 * an exchange-code service obtained from RestService on each call. The request runs on the IO
 * scheduler and its BaseResponse is delivered on the Android main thread. No state is kept between
 * calls.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.mine.params.ExchangeCodeParams;
import com.alnolio.data.network.request.mine.service.IExchangeCodeService;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.repository.service.mine.ExchangeCodeDataStore;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExchangeCodeCloudDataStore implements ExchangeCodeDataStore {

    @Inject
    public ExchangeCodeCloudDataStore() {
    }

    @Override
    public Observable<BaseResponse> exchangeCode(String redeemCode) {
        ExchangeCodeParams ecp = new ExchangeCodeParams(redeemCode);
        return RestService.from(IExchangeCodeService.class).exchangeCode(new RequestBody(ecp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
