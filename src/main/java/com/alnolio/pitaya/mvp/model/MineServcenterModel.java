/*
 * Supplies the data for a service-center screen as two Retrofit requests. Each request is taken
 * from the repository manager, returned as an Observable, and passed through
 * DefaultTransformer.io_main(). getPhoneNumber reads one system variable by key. obtainServcenter
 * chooses between a logged-in endpoint and a no-login endpoint, based on the cached login state.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MineServcenterContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.ServcenterResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineServcenterModel extends BaseModel implements MineServcenterContract.Model {
    /**
     * Both fields are set in the constructor and cleared in onDestroy, but neither query method
     * reads them.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MineServcenterModel(IRepositoryManager repositoryManager, Gson mGson, Application application) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * var_key is forwarded unchanged to getSystemVariable. Which variable comes back, and so
     * whether it is a phone number, depends only on the key the caller passes.
     */
    @Override
    public Observable<SystemVariableResponse> getPhoneNumber(String var_key) {
        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .getSystemVariable(var_key)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ServcenterResponse> obtainServcenter(boolean login) {
        // The endpoint is chosen from CurUserInfoCache.isAlreadyLogin() when this method runs, so
        // a login that finishes later only takes effect on the next call. Both branches yield the
        // same ServcenterResponse type, so the subscriber handles them alike.
        if (CurUserInfoCache.isAlreadyLogin()) {
            return mRepositoryManager
                    .obtainRetrofitService(IMineService.class)
                    .customService()
                    .compose(DefaultTransformer.io_main());
        } else {
            return mRepositoryManager
                    .obtainRetrofitService(IMineService.class)
                    .customServiceNoLogin()
                    .compose(DefaultTransformer.io_main());
        }
    }

}
