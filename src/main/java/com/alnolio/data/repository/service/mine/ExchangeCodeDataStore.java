/*
 * Declares one Observable call that submits a code and emits a BaseResponse.
 */
package com.alnolio.data.repository.service.mine;

import com.alnolio.data.network.response.base.BaseResponse;

import rx.Observable;

public interface ExchangeCodeDataStore {

    Observable<BaseResponse> exchangeCode(String  code );
}
