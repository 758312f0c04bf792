/*
 * Account model for binding a phone number. It inherits from CommonVerifyCodeModel and takes its
 * Gson and Application through the constructor rather than by field injection. Each request goes
 * through IAccountService with DefaultTransformer.io_main() applied, and verify-code checks store
 * the returned user info locally before passing it on.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.CompletePhoneParams;
import com.alnolio.pitaya.mvp.model.api.params.VerifyCodeCheckParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.bean.BindPhoneBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.verifycode.CommonVerifyCodeModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindPhoneModel extends CommonVerifyCodeModel implements BindPhoneContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BindPhoneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BindPhoneBean> completePhone(String phone, String verifyCode, String openId) {
        // CompletePhoneParams takes openId first, so the arguments are reordered from this
        // method's phone, code, openId order.
        RequestBody params = new RequestBody(new CompletePhoneParams(openId, phone, verifyCode));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class).completePhone(params)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<VerifyCodeBean> checkVerifyCode(String phone, String code, String areaCode, int loginType, String openId) {
        VerifyCodeCheckParams params = new VerifyCodeCheckParams(phone, code, areaCode, loginType, openId);
        RequestBody requestBody = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(IAccountService.class).checkVerifyCode(requestBody)
                .map(verifyCodeBean -> {
                    LocalCacheManager.cacheUserInfo(verifyCodeBean);
                    return verifyCodeBean;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields were set in the constructor, yet they are cleared here in the same way as
        // in the field-injected models.
        this.mGson = null;
        this.mApplication = null;
    }
}
