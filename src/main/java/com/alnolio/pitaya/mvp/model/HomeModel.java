/*
 * Each method obtains one service through obtainRetrofitService and returns its stream after
 * DefaultTransformer.io_main(); the model itself keeps no state between calls. Two of the methods
 * write through to caches as results arrive: getToken fills the client credentials, and
 * getUserInfo replaces the cached profile. Gson and Application come through the constructor and
 * are dropped in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.HomeContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.data.network.request.base.params.AuthorParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.SystemService;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 个人首页: the launch ad, system variables, the client authorisation, the user's profile and the
 * new-user coupon pack.
 */
@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<SplashBean> getSplash() {
        return mRepositoryManager
                .obtainRetrofitService(SystemService.class)
                .advertisement()
                .compose(DefaultTransformer.io_main());
    }

    /**
     * key may join several variable names with "&".
     */
    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        return mRepositoryManager
                .obtainRetrofitService(SystemService.class)
                .getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Boolean> getToken() {
        // AuthorParams is built with no arguments, so whatever it carries comes from its own
        // defaults, not from this model.
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .author(new AuthorParams())
                .map(bean -> {
                    // This is the CurUserInfoCache in com.alnolio.data.cache, named in full
                    // because the imported CurUserInfoCache is a different class. The three values
                    // are written only when the call emits a result; on an error map never runs
                    // and the old credentials stay in place.
                    com.alnolio.data.cache.CurUserInfoCache.clientId = bean.clientId;
                    com.alnolio.data.cache.CurUserInfoCache.token = bean.token;
                    com.alnolio.data.cache.CurUserInfoCache.expireTime = bean.expireTime;
                    // The response bean itself is discarded; subscribers only learn that the
                    // credentials were stored.
                    return true;
                })
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The fresh profile replaces the cached one, in memory and on disk.
     */
    @Override
    public Observable<UserInfoBean> getUserInfo() {
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .getUserInfo()
                .map(userInfoBean -> {
                    // Order matters: the in-memory cache is loaded first, and the disk copy is
                    // then rebuilt from it by toUserInfoBean. Disk therefore holds what the cache
                    // kept rather than the raw response, while the caller still receives the
                    // original userInfoBean.
                    CurUserInfoCache.loadToMemory(userInfoBean);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return userInfoBean;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CouponResponse> listPackCoupon() {
        // An empty RequestBody is sent, so this request carries no parameters from the model.
        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .listPackCoupon(new RequestBody())
                .compose(DefaultTransformer.io_main());
    }

    /**
     * super.onDestroy runs before the two references are cleared; after this call mGson and
     * mApplication are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
