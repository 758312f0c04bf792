/*
 * Fetches a system variable of a given type through ICourseService. Unlike the body-based requests
 * elsewhere, the type string goes to the service as is, with no RequestBody wrapper.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CoopContract;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CoopModel extends BaseModel implements CoopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CoopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String type) {
        // The service interface is obtained from the repository manager on each call, and
        // DefaultTransformer.io_main() is applied to its Observable.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getSystemVariable(type)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
