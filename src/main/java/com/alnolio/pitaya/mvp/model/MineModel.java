/*
 * Fetches the Mine screen's data through Retrofit services obtained from the repository manager.
 * Each method returns an Observable passed through DefaultTransformer.io_main(), and getUserInfo
 * also stores the fetched user in memory and then on disk before handing it on.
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
import com.alnolio.pitaya.mvp.contract.MineContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 我的model
 */
@ActivityScope
public class MineModel extends BaseModel implements MineContract.Model {

    @Inject
    public MineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // Only the repository manager is handed on, to BaseModel, where the methods below read it
        // as mRepositoryManager.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String variableName) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(variableName)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UnreadNumBean> getUnReadNum() {
        // The caller supplies nothing here; a RequestBody from its no-argument constructor is
        // sent.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getUnReadNum(new RequestBody())
                .compose(DefaultTransformer.<UnreadNumBean>io_main());
    }

    @Override
    public Observable<UserInfoBean> getUserInfo() {
        // Both cache writes sit in a map ahead of the compose; an exception from either becomes
        // onError, so no bean reaches the subscriber.
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getUserInfo()
                .map(new Function<UserInfoBean, UserInfoBean>() {
                    @Override
                    public UserInfoBean apply(UserInfoBean userInfoBean) throws Exception {
                        // Memory is loaded first because the next line rebuilds the disk copy from
                        // CurUserInfoCache rather than writing the response directly.
                        CurUserInfoCache.loadToMemory(userInfoBean);
                        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                        return userInfoBean;
                    }
                })
                .compose(DefaultTransformer.io_main());
    }
}
