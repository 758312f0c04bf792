/*
 * Removes a bound user from the bind search screen. It sends the binding id to IClerkService,
 * wrapped in DeleteBindUserParams inside a RequestBody. The request is built the same way as the
 * deletion in ClerkBeforeBindModel, and the response stream goes through the shared io_main
 * transformer. Gson and Application are kept from construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.clerk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkBindSearchContract;
import com.alnolio.pitaya.clerk.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.clerk.mvp.model.params.DeleteBindUserParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClerkBindSearchModel extends BaseModel implements ClerkBindSearchContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClerkBindSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BaseModel's teardown, which drops both references held since construction.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse> deleteBindUser(String perBindId) {
        // The id is passed through unchecked, and the caller receives a BaseResponse rather than a
        // typed bean.
        RequestBody requestBody = new RequestBody(new DeleteBindUserParams(perBindId));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class).deleteBindUser(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
