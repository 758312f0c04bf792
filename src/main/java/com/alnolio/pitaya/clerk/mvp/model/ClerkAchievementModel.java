/*
 * Supplies the sales achievement screen with data from two network calls. One reads a named system
 * variable through IMineService, and the other fetches commission data through IClerkService. Each
 * call obtains its Retrofit service from the injected repository manager and passes the stream
 * through the shared DefaultTransformer.io_main() composition, so the presenter only has to
 * subscribe. The Gson and Application references are held from construction until onDestroy clears
 * them.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchievementContract;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.bean.CommissionDataBean;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @ProjectName: pitaya
 * @Description: 销售业绩
 */
@ActivityScope
public class ClerkAchievementModel extends BaseModel implements ClerkAchievementContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkAchievementModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // BaseModel keeps the repository manager, and both request methods later read it as
        // mRepositoryManager.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The parent teardown runs first; nulling these fields then lets the Gson and Application
        // objects be released once nothing else holds them.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String variableName) {
        // The variable name is forwarded as given, with no check here for null or empty values.
        return mRepositoryManager.obtainRetrofitService(IMineService.class).getSystemVariable(variableName)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CommissionDataBean> commissionDataInfo() {
        // The commission call sends a RequestBody built with no parameters, so it carries only
        // what the no-argument constructor sets.
        RequestBody requestBody = new RequestBody();
        return mRepositoryManager.obtainRetrofitService(IClerkService.class).commissionDataInfo(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
