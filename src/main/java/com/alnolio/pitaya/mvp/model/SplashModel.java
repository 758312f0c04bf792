/*
 * Backs the splash screen with two requests: the launch advertisement and the client
 * authorisation. getToken copies the returned client id, token and expiry into static
 * CurUserInfoCache fields. Anything reading those fields sees the new values only after the
 * Observable emits. Both results pass through DefaultTransformer.io_main(), and onDestroy releases
 * the injected Gson and Application.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SplashContract;
import com.alnolio.data.network.request.base.params.AuthorParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.SystemService;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 启动页: the launch ad and the client authorisation.
 */
@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Keeps the client id and token that every signed request body carries; emits true once they
     * are stored.
     */
    @Override
    public Observable<Boolean> getToken() {
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .author(new AuthorParams())
                .map(bean -> {
                    CurUserInfoCache.clientId = bean.clientId;
                    CurUserInfoCache.token = bean.token;
                    CurUserInfoCache.expireTime = bean.expireTime;
                    return true;
                })
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then this model drops its own references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
