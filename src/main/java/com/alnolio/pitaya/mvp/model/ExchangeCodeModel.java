/*
 * Redeems a code entered by the user. exchangeCode and kouLingCode build the same
 * ExchangeCodeParams body from the code and return an ExchangeBean stream after
 * DefaultTransformer.io_main(). They differ only in which IMineService endpoint receives the body.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;
import com.alnolio.pitaya.mvp.model.api.params.ExchangeCodeParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.ExchangeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 兑换码与口令领取，经 IMineService
 */
@ActivityScope
public class ExchangeCodeModel extends BaseModel implements ExchangeCodeContract.Model {

    @Inject
    public ExchangeCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ExchangeBean> exchangeCode(String code) {
        // The code string is forwarded as given, with no trimming or empty check, so any
        // validation is left to the caller or the server.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .exchangeCode(new RequestBody(new ExchangeCodeParams(code)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ExchangeBean> kouLingCode(String code) {
        // Builds a fresh RequestBody of the same shape as exchangeCode; only the service method
        // differs.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .kouLingCode(new RequestBody(new ExchangeCodeParams(code)))
                .compose(DefaultTransformer.io_main());
    }
}
