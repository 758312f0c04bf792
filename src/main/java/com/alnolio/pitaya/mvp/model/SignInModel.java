/*
 * Fetches a personal QR code for a user id through IOnlineClockService, wrapping the id and a
 * fixed string in QRcodeParams inside a RequestBody.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SignInContract;
import com.alnolio.pitaya.mvp.model.api.params.QRcodeParams;
import com.alnolio.pitaya.mvp.model.api.service.IOnlineClockService;
import com.alnolio.pitaya.mvp.model.bean.QRBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 线下课签到码，经 IOnlineClockService
 */
@ActivityScope
public class SignInModel extends BaseModel implements SignInContract.Model {

    @Inject
    public SignInModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QRBean> personalQrcode(String userId) {
        // The second QRcodeParams argument is a hard-coded literal, so every request from this
        // model sends the same value there, and only userId changes from call to call.
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class)
                .personalQrcode(new RequestBody(new QRcodeParams(userId, "wmzx")))
                .compose(DefaultTransformer.io_main());
    }
}
