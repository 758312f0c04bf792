/*
 * Changes the clerk's nickname on the server and then mirrors the change locally. Once the request
 * emits, the map step writes the new name into CurClerkUserInfoCache, persists the rebuilt role
 * bean through ClerkCacheManager, and emits true. Because the cache update sits inside map, it
 * runs only when the request emits a value. An error skips the update and goes straight to the
 * subscriber, leaving the old cached name in place.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkModifyNameActivityContract;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.mvp.model.api.cache.ClerkCacheManager;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.ModifyUserInfoParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClerkModifyNameActivityModel extends BaseModel implements ClerkModifyNameActivityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkModifyNameActivityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent teardown first, then the Gson and Application references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Boolean> modifyNickname(String nickName) {
        // The lambda below captures nickName, so the cached value is the one the caller sent, not
        // anything read from the server response.
        RequestBody requestBody = new RequestBody(new ModifyUserInfoParams(nickName));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .modifyNickName(requestBody)
                .map(it -> {
                    // Keep the cached clerk info in sync with the new nickname
                    CurClerkUserInfoCache.nickname = nickName;
                    // The field is set before toRoleBean() runs, so the bean written to disk
                    // carries the new nickname; swapping these two lines would persist the old
                    // one.
                    ClerkCacheManager.loadUserInfoToDisk(CurClerkUserInfoCache.toRoleBean());
                    // The server's response value is discarded, and subscribers receive only true
                    // on success.
                    return true;
                })
                .compose(DefaultTransformer.<Boolean>io_main());
    }
}
