/*
 * Sends a phone-number change to IAccountService and returns the raw Response after
 * DefaultTransformer.io_main(). Gson and Application arrive by field injection and are cleared in
 * onDestroy, while verify-code handling comes from CommonVerifyCodeModel.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;
import com.alnolio.pitaya.mvp.model.api.params.ChangPhoneParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.verifycode.CommonVerifyCodeModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeMobileModel extends CommonVerifyCodeModel implements ChangeMobileContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeMobileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> changePhone(String oldPhoneNum, String newPhoneNum, String verifyCode, int type, String ssoId) {
        // All five values go into ChangPhoneParams in the order they arrive, and type and ssoId
        // are passed through without checks.
        ChangPhoneParams changPhoneParams = new ChangPhoneParams(oldPhoneNum, newPhoneNum, verifyCode, type, ssoId);
        RequestBody params = new RequestBody(changPhoneParams);
        return mRepositoryManager.obtainRetrofitService(IAccountService.class).changePhone(params)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are field-injected references, null before injection and again after this call.
        this.mGson = null;
        this.mApplication = null;
    }
}
