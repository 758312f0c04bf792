/*
 * Sends register, password-reset and nickname requests to the account service and keeps the local
 * user caches in step with the replies. Each method builds a RequestBody from a params object and
 * calls IAccountService. It then updates CurUserInfoCache in memory, writes the cached user to
 * disk through LocalCacheManager, and composes DefaultTransformer.io_main last.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.utils.DigestUtils;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.RegisterContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.ModifyNicknameParams;
import com.alnolio.pitaya.mvp.model.api.params.RegisterParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 注册页面模型
 */
@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<Boolean> registerWithMobile(String signKey, String mobile, String pwd) {
        // Spaces are removed from the mobile, so "138 0000 0000" is sent as "13800000000". A null
        // mobile throws here, before any request is made.
        RequestBody body = new RequestBody(new RegisterParams(signKey, mobile.replaceAll(" ", ""), DigestUtils.twiceMd5String(pwd)));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class).registerWithMobile(body)
                .map(userInfoBean -> {
                    // Runs only when the service emits. Memory is loaded before the disk write
                    // because toUserInfoBean reads from that memory cache.
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return true;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Boolean> resetPwdWithMobile(String token, String mobile, String pwd) {
        // Builds the same RegisterParams shape as registration, so reset differs from register
        // only in the service method it calls.
        RequestBody body = new RequestBody(new RegisterParams(token, mobile.replaceAll(" ", ""), DigestUtils.twiceMd5String(pwd)));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .resetPwdWithMobile(body)
                .map(userInfoBean -> {
                    // The reply is treated as a full user profile and replaces the cached user
                    // exactly as registration does.
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return true;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> setNickname(String nickname) {
        RequestBody body = new RequestBody(new ModifyNicknameParams(nickname));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .setNickname(body)
                .map(baseResponse -> {
                    // Writes the nickname that was sent, not a value from the reply, into memory,
                    // and only after the service emits. The whole cached user is then rewritten to
                    // disk.
                    CurUserInfoCache.nickname = nickname;
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return baseResponse;
                })
                .compose(DefaultTransformer.io_main());
    }

}
