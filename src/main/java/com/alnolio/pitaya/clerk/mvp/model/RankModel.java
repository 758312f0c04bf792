/*
 * Fetches ranking data from three IClerkService endpoints: rankOfAll, rankOfToday and rankOfMon.
 * Every method sends a new empty RequestBody, so the ranking is chosen only by which endpoint is
 * called, never by a parameter. Each returns a RankBean Observable after
 * DefaultTransformer.io_main() is applied. The injected constructor supplies Gson and Application,
 * and onDestroy clears them.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.RankContract;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.bean.RankBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description 排行榜
 */
@ActivityScope
public class RankModel extends BaseModel implements RankContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RankModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(), so any later use of mGson or
        // mApplication sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<RankBean> rankOfAll() {
        // A new RequestBody is created on every call instead of being shared, so repeated or
        // concurrent calls never reuse one request instance.
        RequestBody params = new RequestBody();
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .rankOfAll(params)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<RankBean> rankOfToday() {
        RequestBody params = new RequestBody();
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .rankOfToday(params)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<RankBean> rankOfMon() {
        RequestBody params = new RequestBody();
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .rankOfMon(params)
                .compose(DefaultTransformer.io_main());
    }

}
