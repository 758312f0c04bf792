/*
 * Talks to the account service for phone login. Each method wraps a params object in a
 * RequestBody, calls IAccountService through the repository manager, and ends with
 * DefaultTransformer.io_main. Password login chains two requests and stores the resulting profile
 * in memory and then on disk. The code check caches the bean it returns, and the other two calls
 * pass the server reply through untouched.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.utils.DigestUtils;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.PhoneLoginContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.data.network.request.mine.params.LoginMobileParams;
import com.alnolio.pitaya.mvp.model.api.params.RegisterParams;
import com.alnolio.pitaya.mvp.model.api.params.VerifyCodeCheckParams;
import com.alnolio.pitaya.mvp.model.api.params.VerifyCodeQueryParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 手机号登录模型
 */
@ActivityScope
public class PhoneLoginModel extends BaseModel implements PhoneLoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PhoneLoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Drops the Gson and Application references once the model is destroyed, so neither may be
     * used after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<Boolean> loginWithMobile(String mobile, String password) {
        // The password goes into the body only as the output of DigestUtils.twiceMd5String. The
        // mobile is sent as given, unlike RegisterModel, which strips spaces first.
        RequestBody body = new RequestBody(new LoginMobileParams(mobile, DigestUtils.twiceMd5String(password)));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .loginWithMobile(body)
                // The password login answers with the company profile; the personal one (with the
                // IM account) is fetched next, as the login screen does.
                .flatMap(unicornBean -> mRepositoryManager.obtainRetrofitService(IAccountService.class).getUserInfo())
                .map(bean -> {
                    // Reached only if both requests succeed; an error in either one skips this
                    // map, so neither cache changes. The memory cache is filled first because the
                    // disk copy is built from it, and then true is emitted.
                    CurUserInfoCache.loadToMemory(bean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return true;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<VerifyCodeBean> queryVerifyCode(String mobile, int type) {
        // The type is forwarded unchanged, and nothing here checks that the service accepts it.
        RequestBody body = new RequestBody(new VerifyCodeQueryParams(mobile, type));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .queryVerifyCode(body)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 检查手机号是否已经绑定
     *
     * @param mobile 手机号
     */
    @Override
    public Observable<Response> checkMobileBind(String mobile) {
        // Only the mobile is sent, through the one-argument RegisterParams. The raw Response is
        // returned so the caller can read the code and message that
        // PhoneLoginContract.View.onMobileBindCallback takes.
        RequestBody body = new RequestBody(new RegisterParams(mobile));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .checkMobileBind(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<VerifyCodeBean> checkVerifyCode(String verifyCode, String mobile, String openId, int type, String signKey) {
        VerifyCodeCheckParams verifyCodeCheckParams = new VerifyCodeCheckParams(verifyCode, mobile,openId, type, signKey);
        RequestBody body = new RequestBody(verifyCodeCheckParams);
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .checkVerifyCode(body)
                .map(codeBean -> {
                    // Caches the verified bean as a side effect and re-emits it unchanged; an
                    // error signal skips this step, so nothing is cached.
                    LocalCacheManager.cacheUserInfo(codeBean);
                    return codeBean;
                })
                .compose(DefaultTransformer.io_main());
    }
}
