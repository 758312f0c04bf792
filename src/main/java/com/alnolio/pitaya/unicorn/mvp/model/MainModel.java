/*
 * Activity-scoped model for the main screen that fetches the signed-in user's profile, splash data
 * and named system variables from four services. Two of the user requests write their result into
 * caches as a side step before the value reaches the subscriber. Every request ends with
 * DefaultTransformer.io_main(), and onDestroy releases the injected Gson and Application.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.SystemService;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.contract.MainContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<UnicornUserInfoBean> queryUserInfo() {
        return mRepositoryManager
                .obtainRetrofitService(ILoginService.class)
                .queryUserInfo()
                .doOnNext(bean -> {
                    bean.username = UnicornCurUserInfoCache.username;
                    bean.logo = UnicornCurUserInfoCache.tenantLogo;
                    UnicornCurUserInfoCache.loadToDiskAndMemoryCache(mApplication, bean);
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SplashBean> getSplash() {
        return mRepositoryManager
                .obtainRetrofitService(SystemService.class)
                .advertisement()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UserInfoBean> getPersonUserInfo() {
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .getUserInfo()
                .map(bean -> {
                    CurUserInfoCache.loadToMemory(bean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return bean;
                })
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Unlike the other requests here, the name is handed to the service directly instead of being
     * wrapped in a RequestBody.
     */
    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String name) {
        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .getSystemVariable(name)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
