/*
 * Logs in with a WeChat-derived string and, on success, caches the returned account in
 * CurUserInfoCache and on disk before passing it on. The Gson and Application it receives are kept
 * only until onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.network.request.mine.params.LoginWechatParams;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LoginContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 微信登录: exchanges the WeChat code for the account, which is cached like every other login.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    /**
     * Both fields are set by the constructor and released in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<UserInfoBean> loginWithWexin(String openId) {
        RequestBody body = new RequestBody(new LoginWechatParams(openId));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .loginWithWexin(body)
                .map(userInfoBean -> {
                    // Memory is loaded first, then disk is written from the memory cache, so the
                    // file matches what the app now reads. LiveMsgModel.getUserInfo runs the same
                    // pair of steps.
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return userInfoBean;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the references are dropped. After this the model holds
        // neither object, and any later use of the fields here would see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
